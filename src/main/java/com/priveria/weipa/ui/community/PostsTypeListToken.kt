/*
 * Captures the generic list-of-topic-info type so Gson can parse it in PostsTypeTagLoader.
 */
package com.priveria.weipa.ui.community

import com.google.gson.reflect.TypeToken
import com.priveria.weipa.model.CommunityBean

class PostsTypeListToken : TypeToken<MutableList<CommunityBean.PostsTypeInfoBean>>()

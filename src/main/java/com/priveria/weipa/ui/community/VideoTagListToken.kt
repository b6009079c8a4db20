/*
 * Captures the list-of-tag-info type that VideoTagLoader hands to Gson.
 */
package com.priveria.weipa.ui.community

import com.google.gson.reflect.TypeToken
import com.priveria.weipa.model.CommunityBean

class VideoTagListToken : TypeToken<MutableList<CommunityBean.PostsTypeInfoBean>>()

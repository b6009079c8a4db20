/*
 * Carries the generic list type Gson needs to parse CommunityBean lists.
 */
package com.priveria.weipa.ui.community

import com.google.gson.reflect.TypeToken
import com.priveria.weipa.model.CommunityBean

class MyPostsTypeToken : TypeToken<List<CommunityBean?>?>()

package com.priveria.weipa.utils

import com.priveria.framework.basedb.KeyValueStore
import com.priveria.weipa.model.UserInfo2

/**
 * The signed-in user's info as stored under "user_info2"; null while none is stored.
 */
object UserManager {

    @JvmStatic
    fun getUserInfo(): UserInfo2? {
        return KeyValueStore.getInstance().getObject("user_info2", UserInfo2::class.java)
    }
}

/*
 * Reads the stored value afresh on every access, with no caching; @JvmStatic lets Java call
 * LoginInfoUtils.getLoginDeviceInfo() directly.
 */
package com.priveria.weipa.utils

import com.priveria.framework.basedb.KeyValueStore
import com.priveria.weipa.model.AuthLoginDeviceModel

/**
 * The device login answer as stored under "app_info"; null before the first device login.
 */
object LoginInfoUtils {

    @JvmStatic
    val loginDeviceInfo: AuthLoginDeviceModel?
        get() = KeyValueStore.getInstance().getObject("app_info", AuthLoginDeviceModel::class.java)
}

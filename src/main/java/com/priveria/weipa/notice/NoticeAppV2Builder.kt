/*
 * Wraps an AdListDialog so a caller can chain a dismiss listener and then show it. create builds
 * the dialog from the login model, setDismissListener returns the same builder, and
 * showFromActivity passes the possibly null activity to showIn.
 */
package com.priveria.weipa.notice

import android.app.Activity
import com.priveria.framework.base.BaseDialogFragment
import com.priveria.weipa.model.AuthLoginDeviceModel

/**
 * Builds the launch dialog that lists the home banner ads (home_banner_normal) of the login model.
 */
class NoticeAppV2Builder private constructor(private val dialog: AdListDialog) {

    fun setDismissListener(listener: BaseDialogFragment.DismissListener): NoticeAppV2Builder {
        dialog.setShowDismissFragmentListener(listener)
        return this
    }

    fun showFromActivity(activity: Activity?) {
        dialog.showIn(activity)
    }

    companion object {
        @JvmStatic
        fun create(appInfo: AuthLoginDeviceModel): NoticeAppV2Builder {
            return NoticeAppV2Builder(AdListDialog.newInstance(appInfo))
        }
    }
}

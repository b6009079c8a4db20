/*
 * Dismiss listener for the purchase dialog that writes back into its PrivatePhotoPopupView:
 * dismissing sets showDialog to true, and onCancel moves viewPagerIndex to the last free photo.
 */
package com.priveria.weipa.utils

import com.lxj.xpopup.core.PrivatePhotoPopupView
import com.priveria.framework.base.BaseDialogFragment

class PhotoDialogCallback(val privateView: PrivatePhotoPopupView): BaseDialogFragment.DismissListener {
    override fun dismiss() {
        privateView.showDialog = true
    }

    override fun onBeforeShow() {
    }

    fun onCancel() {
        // Zero-based index of the last free photo: a free_count of 3 gives index 2.
        privateView.viewPagerIndex = privateView.photosInfoModel.free_count.toInt() - 1
    }

}

/*
 * Each like or buy callback receives the pop-up view, and the buy callback also receives the
 * hosting dialog fragment.
 */
package com.priveria.weipa.ui.focus_on.listener

import com.priveria.weipa.notice.PrivatePhotoDialogFragment
import com.lxj.xpopup.core.PrivatePhotoPopupView

/**
 * Actions of the private photo pop-up: like, buy, and its dismissal.
 */
interface PhotoActionListener {
    fun onLikeClick(popView: PrivatePhotoPopupView)
    fun onPhotosBuy(privateView: PrivatePhotoPopupView, dialogFragment: PrivatePhotoDialogFragment)
    fun onDisMiss()
}

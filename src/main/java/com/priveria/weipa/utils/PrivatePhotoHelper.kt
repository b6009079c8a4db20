/*
 * Shows a private-photo XPopup for a PhotosInfoModel and routes its button callbacks. Like and
 * dismiss go to the PhotoActionListener, share opens ShareActivity with the configured share text,
 * and buy opens a coin purchase dialog. Each page image is loaded through ImageLoader with full
 * disk caching. The previous image in the set serves as the error fallback, and a progress
 * listener hides the popup's loading indicator. Failures with one exact exception message are
 * reported to the server through ApiClient.
 */
package com.priveria.weipa.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.PhotosInfoModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PrivatePhotoPopupView
import com.lxj.xpopup.interfaces.OnPrivatePhotoListener
import com.priveria.framework.image.ImageLoader
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.notice.PrivatePhotoDialogFragment
import com.priveria.weipa.share.ShareActivity
import com.priveria.weipa.share.ShareViewModel
import com.priveria.weipa.ui.focus_on.listener.PhotoActionListener
import com.priveria.weipa.ui.vip.DiamondDetailActivity
import com.priveria.weipa.ui.vip.VipDetailActivity4

/**
 * option receives likes, dismissals and confirmed purchases; it is a var, so callbacks use
 * whichever listener is set when they fire.
 */
class PrivatePhotoHelper(var option: PhotoActionListener) {


    fun showPrivatePhotoPopup(itemData: PhotosInfoModel, activity: Activity) {
        val popView = XPopup.Builder(activity)
            .asPrivatePhoto(null, 0, object : OnPrivatePhotoListener {
                override fun onBuyClick(popView: PrivatePhotoPopupView) {
                    showBuyDialog(popView, activity)
                }

                override fun onLikeClick(popView: PrivatePhotoPopupView) {
                    option.onLikeClick(popView)
                }

                // Closing needs no handling here; teardown work goes through onDisMiss.
                override fun onCloseClick() {

                }

                override fun onShareClick(popView: PrivatePhotoPopupView) {
                    // shareText is read at click time and may be null when the login config lacks
                    // it.
                    val shareText = ShareViewModel.ShareText(this@PrivatePhotoHelper.shareText)
                    ShareActivity.newInstance(activity, shareText)
                }

                override fun onDisMiss() {
                    option.onDisMiss()
                }

            }, itemData)
        // The popup calls this loader for each page it displays, passing the page index and image
        // uri.
        popView.setImageLoader { page, index, uri, imageView ->
            loadPopupImage(activity, itemData, popView, page, index, uri, imageView)
        }

        popView.show()
    }

    private fun loadPopupImage(
        activity: Activity,
        itemData: PhotosInfoModel,
        popView: PrivatePhotoPopupView,
        page: Int,
        index: Int,
        uri: Any,
        imageView: ImageView
    ) {
        // The progress listener is keyed by the uri string, so it pairs with the load below for
        // the same url.
        cc.shinichi.library.glide.progress.ProgressManager.addListener(
            uri.toString()
        ) { path: String?, success: Boolean, position: Int, current: Long, total: Long ->
            dismissPopupAfterLoad(popView, path, success, position, current, total)
        }
        // Null when the activity is already destroyed, in which case no fallback request is built.
        var request = buildImageRequest(activity, itemData, index)
        ImageLoader.with(activity)
            .load(uri.toString())
            .placeholder(R.drawable.icon_img_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail()
            .error(request)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    LogUtils.d("e = $e")
                    // Only a failure whose text equals this exact message triggers a report; every
                    // other failure is only logged.
                    if ("$e" == "setDataSourceCallback failed: status = 0x80000000") {
                        reportImage("image", itemData.id.toString(), uri.toString())
                    }
                    // Returning false leaves Glide to run its normal failure handling, including
                    // the error request.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the drawable into the ImageView as usual.
                    return false
                }

            })
            .into(imageView)
    }

    /**
     * Ignores every argument and calls showLoading(false) on each callback, whether or not the load
     * succeeded.
     */
    private fun dismissPopupAfterLoad(
        popView: PrivatePhotoPopupView,
        path: String?,
        success: Boolean,
        position: Int,
        current: Long,
        total: Long,
    ) {
        popView.showLoading(false)
    }

    /**
     * Evaluated on each access; null if any link in the config chain is null.
     */
    val shareText: String?
        get() = getLoginDeviceInfo()?.config?.sys?.share_text

    private fun showBuyDialog(
        privateView: PrivatePhotoPopupView, activity: Activity
    ) {
        // The model is read from the popup, not from the itemData originally passed in.
        val data: PhotosInfoModel = privateView.photosInfoModel
        if (data.is_free_all == 1) {// 整组免费，无需购买
            return
        }
        // The dialog is created with the group's coin price.
        val dialogFragment = PrivatePhotoDialogFragment.newInstanceWithCoins(data.coins)
        val listener: PrivatePhotoDialogFragment.PrivatePhotoListener =
            object : PrivatePhotoDialogFragment.PrivatePhotoListener {
                override fun onCancel() {

                }

                override fun onConfirm(state: Int) {
                    // 1 opens the VIP page, 2 hands the purchase to option together with the
                    // dialog, and 3 opens the diamond page; any other state does nothing.
                    when (state) {
                        1 -> {
                            VipDetailActivity4.start(activity)
                        }

                        2 -> {
                            option.onPhotosBuy(privateView, dialogFragment)
                        }

                        3 -> {
                            DiamondDetailActivity.start(activity)
                        }
                    }
                }
            }
        dialogFragment.showFromActivity(activity)
        dialogFragment.setListener(listener)
        // Once the dialog is dismissed, this sets the popup's showDialog flag back to true.
        dialogFragment.setDismissListener(PhotoDialogCallback(privateView))
    }

    private fun buildImageRequest(context: Context, itemData: PhotosInfoModel, index: Int): RequestBuilder<Drawable>? {
        if (ImageLoadUtils.isContextDestroyed(context)) return null

        // Load the previous image as the thumbnail
        val previousIndex = if (index == 0) itemData.images.size - 1 else index - 1
        // Every entry in images must be a String url; any other type makes this cast throw.
        val placeholderId = itemData.images[previousIndex] as String
        return ImageLoader.with(context)
            .load(placeholderId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    fun reportImage(
        image_model: String, image_id: String, image_ceb: String,
    ) {
        // ReportCallback ignores the result, so a report has no visible effect in the app.
        ApiClient.getInstance().reportErrorImages(image_model, image_id, image_ceb, ReportCallback())
    }
}

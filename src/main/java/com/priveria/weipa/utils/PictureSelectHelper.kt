package com.priveria.weipa.utils

import android.annotation.SuppressLint
import android.app.Activity
import com.luck.picture.lib.entity.LocalMedia
import com.priveria.weipa.R
import com.priveria.weipa.image.PictureConfig

/**
 * Gallery picker and preview helpers.
 */
object PictureSelectHelper {

    /**
     * Request codes come back in onActivityResult to tell picture picks from video picks.
     */
    const val pictureRequestCode = 1545

    const val videoRequestCode = 6562

    /**
     * Opens the gallery picker.
     *
     * @param activity caller context used to launch the selector.
     * @param model    media type to pick.
     * @param num      maximum number of selectable assets.
     * @param isSingle whether multi-select should be disabled.
     * @param albumData previous selections to check by default.
     * @param code     request code used in `onActivityResult`.
     */
    @JvmStatic
    @SuppressLint("SourceLockedOrientationActivity")
    fun startAlbumPicker(activity: Activity, model: Int = 1, num: Int = 9, isSingle: Boolean = false, albumData: List<LocalMedia> = ArrayList(), code: Int = pictureRequestCode){
        com.luck.picture.lib.PictureSelector.create(activity)
               .openGallery(model)
               .imageEngine(PictureConfig.get())
               .isWebp(false)
               .isGif(true)
                .maxSelectNum(num)
               .imageSpanCount(4)
               .isQuickCapture(true)
               .isAndroidQTransform(true)
                .setRequestedOrientation(1)
                .selectionMode(if (isSingle) 1 else 2)
                        .isPreviewEggs(true)
                .isPreviewImage(true)
                .synOrAsy(false)
                .selectionData(albumData)
                .forResult(code)
    }

    @JvmStatic
    @SuppressLint("SourceLockedOrientationActivity")
    fun startPreview(activity: Activity, position: Int, data: List<LocalMedia>, isVideo: Boolean = false) {
        val pictureModel = com.luck.picture.lib.PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
        pictureModel.setRequestedOrientation(1)
        if (isVideo) {
            // Only the first item is previewed, and empty data throws IndexOutOfBoundsException.
            // getAndroidQToPath() is used unless null or empty, in which case getPath() is used.
            val videoUrl = data[0].getAndroidQToPath()
            pictureModel.externalPictureVideo(if (videoUrl.isNullOrEmpty()) data[0].getPath() else data[0].getAndroidQToPath())
            // The video preview returns before PictureConfig and the position are applied.
            return
        }
        pictureModel.imageEngine(PictureConfig.get())
        pictureModel.openExternalPreview(position, data)
    }
}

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
        com.luck.picture.lib.i0.a(activity)
               .l(model)
               .F(PictureConfig.get())
               .u0(false)
               .Y(true)
                .y0(num)
               .H(4)
               .o0(true)
               .I(true)
                .n1(1)
                .V0(if (isSingle) 1 else 2)
                        .l0(true)
                .m0(true)
                .u1(false)
                .T0(albumData)
                .y(code)
    }

    @JvmStatic
    @SuppressLint("SourceLockedOrientationActivity")
    fun startPreview(activity: Activity, position: Int, data: List<LocalMedia>, isVideo: Boolean = false) {
        val pictureModel = com.luck.picture.lib.i0.a(activity).p(R.style.picture_default_style)
        pictureModel.n1(1)
        if (isVideo) {
            // Only the first item is previewed, and empty data throws IndexOutOfBoundsException.
            // a() is used unless null or empty, in which case u() is used.
            val videoUrl = data[0].a()
            pictureModel.v(if (videoUrl.isNullOrEmpty()) data[0].u() else data[0].a())
            // The video preview returns before PictureConfig and the position are applied.
            return
        }
        pictureModel.F(PictureConfig.get())
        pictureModel.F0(position, data)
    }
}

/*
 * Extension helpers for Android UI and networking: dp conversions based on App.instance display
 * metrics, compact count text, sized and tinted compound drawables, fragment arguments, image
 * loading through ImageLoadUtils, and a generic POST helper that turns a Result into a typed
 * value. The drawable and image helpers build on dpToPx; the others stand alone.
 */
package com.priveria.weipa.expand

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.priveria.framework.net.Result
import com.priveria.weipa.App
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.utils.IconManager
import com.priveria.weipa.utils.ResourceUtils

fun Int.dpToSp(): Int {
    // Converts dp to px, then divides by scaledDensity; with density 2 and scaledDensity 2, 10 dp
    // gives 20 px and then 10, and the Int result is truncated.
    return (dpToPx() / App.instance.resources.displayMetrics.scaledDensity).toInt()
}

fun Float.dpToSp(): Float {
    return dpToPx() / App.instance.resources.displayMetrics.scaledDensity
}

fun Int.dpToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        App.instance.resources.displayMetrics
    ).toInt()
}

fun Float.dpToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this,
        App.instance.resources.displayMetrics
    )
}

fun Int.formatCount(): String {
    return when {
        // One decimal is truncated, not rounded: 12345 gives 12345/10000 = 1 and 2345/1000 = 2, so
        // "1.2W"; 1999 gives "1.9K"; values under 1000, negatives included, print as they are.
        this >= 10000 -> {
            "${this / 10000}.${(this % 10000) / 1000}W"
        }

        this >= 1000 -> {
            "${this / 1000}.${(this % 1000) / 100}K"
        }

        else -> this.toString()
    }
}


fun TextView.setDrawables(
    @DrawableRes
    leftRes: Int = 0,
    @DrawableRes
    topRes: Int = 0,
    @DrawableRes
    rightRes: Int = 0,
    @DrawableRes
    bottomRes: Int = 0,
    color: Int = 0,
    sizeDp: Int = 0,
    heightDp: Int = 0
) {
    val leftDrawable = ResourceUtils.getDrawable(leftRes)
    val topDrawable = ResourceUtils.getDrawable(topRes)
    val rightDrawable = ResourceUtils.getDrawable(rightRes)
    val bottomDrawable = ResourceUtils.getDrawable(bottomRes)
    // Three sizing modes: both sizes give a sizeDp by heightDp box, sizeDp alone gives a square,
    // otherwise each drawable keeps its minimum size; bounds are needed because
    // setCompoundDrawables draws with the bounds already set.
    if (sizeDp > 0 && heightDp > 0) {
        val totalWPx = sizeDp.dpToPx()
        val totalHPx = heightDp.dpToPx()
        leftDrawable?.setBounds(0, 0, totalWPx, totalHPx)
        topDrawable?.setBounds(0, 0, totalWPx, totalHPx)
        rightDrawable?.setBounds(0, 0, totalWPx, totalHPx)
        bottomDrawable?.setBounds(0, 0, totalWPx, totalHPx)
    } else if (sizeDp > 0) {
        val size = sizeDp.dpToPx()
        leftDrawable?.setBounds(0, 0, size, size)
        topDrawable?.setBounds(0, 0, size, size)
        rightDrawable?.setBounds(0, 0, size, size)
        bottomDrawable?.setBounds(0, 0, size, size)
    } else {
        leftDrawable?.setBounds(
            0, 0, leftDrawable.minimumWidth, leftDrawable.minimumHeight
        )
        topDrawable?.setBounds(0, 0, topDrawable.minimumWidth, topDrawable.minimumHeight)
        rightDrawable?.setBounds(
            0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight
        )
        bottomDrawable?.setBounds(
            0, 0, bottomDrawable.minimumWidth, bottomDrawable.minimumHeight
        )
    }

    // A color of 0 leaves the drawables untinted; any other value is a color resource id resolved
    // through ResourceUtils.
    if (color != 0) {
        leftDrawable?.setTint(resolveColor(color))
        topDrawable?.setTint(resolveColor(color))
        rightDrawable?.setTint(resolveColor(color))
        bottomDrawable?.setTint(resolveColor(color))
    }

    setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
}

fun resolveColor(colorRes: Int): Int {
    return ResourceUtils.getColor(colorRes)
}

fun resolveDrawable(@DrawableRes resId: Int): Drawable {
    return ResourceUtils.getDrawable(resId)!!
}

fun Fragment.putArgument(key: String, value: Any) {
    // A new Bundle replaces any existing arguments, so only the last call's key survives; values
    // other than String or Int are not stored.
    val bundle = Bundle()
    if (value is String)
        bundle.putString(key, value)
    else if (value is Int)
        bundle.putInt(key, value)
    // 设置参数
    this.arguments = bundle
}

fun ImageView.loadImage(url: String?, radius: Int = 3) {

    try {
        // The !! sends a null url to the catch branch; a string that parses as an integer, such as
        // "5", is passed to IconManager.getAvatarIcon, and anything else throws
        // NumberFormatException and is loaded as an image address.
        url!!
        url.toInt()
        ImageLoadUtils.loadResWithTransforms(
            context,
            IconManager.instance.getAvatarIcon(url),
            this,
            RoundedCorners(radius.dpToPx()),
        )
    } catch (e: Exception) {
        // Also reached if the resource load itself throws; the radius is in dp, so the default 3
        // becomes 3.dpToPx() pixels of corner.
        ImageLoadUtils.loadImageWithTransforms(context, url, this, CenterCrop(), RoundedCorners(radius.dpToPx()))
    }
}


fun ImageView.loadAvatar(url: String?, radius: Int = 3) = loadImage(url, radius)

fun ImageView.loadRoundImage(url: String?, radius: Int = 3) = loadImage(url, radius)

fun ImageView.loadCover(url: String?) = ImageLoadUtils.loadImageCenterCrop(context, url, this)

fun ImageView.loadUrl(url: String?) = ImageLoadUtils.loadImage(context, url, this)

fun Float.dpToSpFloat(): Float = dpToSp()

inline fun <reified T> Any.postRequest(
    url: String,
    params: HttpParams?,
    crossinline success: (T) -> Unit,
    crossinline failure: (Result) -> Unit = {},
) {
    val request = OkGo.post<String>(ApiClient.buildApiUrl(url)).params(params)
    request.execute(object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                // The anonymous TypeToken captures T's full type, so generic targets such as lists
                // keep their element type for Gson.
                val clazzType = object : TypeToken<T>() {}.type
                // When T is String the raw data is passed through unparsed; otherwise Gson decodes
                // it into T.
                if (clazzType == String::class.java) {
                    val data = result.data as T
                    success(data)
                } else {
                    val data = Gson().fromJson<T>(result.data, clazzType)
                    success(data)
                }
            } else {
                // Results that are not ok go to failure, which does nothing by default.
                failure(result)
            }
        }
    })
}

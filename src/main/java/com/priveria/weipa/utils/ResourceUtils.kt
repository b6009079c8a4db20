/*
 * Static helpers that read colors, drawables and strings from the app's Resources, which are
 * fetched from App.instance. Color and drawable lookups catch NotFoundException and return 0 or
 * null, while string lookups let it propagate. The by-name variants first resolve an id with
 * getIdentifier in the app's own package.
 */
package com.priveria.weipa.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.priveria.weipa.App

object ResourceUtils {
    /**
     * Lazy, so App.instance is not touched until the first color or drawable call, after which the
     * same Resources object is reused.
     */
    private val resources = lazy { App.instance.resources }
    private fun getResources(): Resources {
        return resources.value
    }


    @JvmStatic
    fun getColor(@ColorRes colorRes: Int): Int {
        // 0 on a missing resource, which is the same value as fully transparent black.
        var color = 0
        try {
            color = ResourcesCompat.getColor(getResources(), colorRes, null)
        } catch (ignored: Resources.NotFoundException) {
        }
        return color
    }

    @JvmStatic
    fun getColorByName(resName: String): Int {
        var color = 0
        try {
            // An unknown name makes getIdentifier return 0, getColor then throws
            // NotFoundException, and the catch leaves 0.
            color = ResourcesCompat.getColor(
                getResources(),
                getResources().getIdentifier(
                    resName, "color", App.instance.getPackageName()
                ), null
            )
        } catch (ignored: Resources.NotFoundException) {
        }
        return color
    }

    @JvmStatic
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? {
        var drawable: Drawable? = null
        try {
            drawable = ResourcesCompat.getDrawable(getResources(), drawableRes, null)
        } catch (ignored: Resources.NotFoundException) {
        }
        return drawable
    }

    @JvmStatic
    fun getDrawableByName(resName: String): Drawable? {
        var drawable: Drawable? = null
        try {
            // Same fallback as getColorByName: an unknown name yields id 0, the lookup throws, and
            // null is returned.
            drawable = ResourcesCompat.getDrawable(
                getResources(),
                getResources().getIdentifier(
                    resName, "drawable", App.instance.getPackageName()
                ), null
            )
        } catch (ignored: Resources.NotFoundException) {
        }
        return drawable
    }


    @JvmStatic
    fun getString(@StringRes strRes: Int): String {
        // No catch here, so an invalid id throws Resources.NotFoundException to the caller.
        return App.instance.getResources().getString(strRes)
    }

    @JvmStatic
    fun getStringArray(@ArrayRes strRes: Int): Array<String> {
        return App.instance.getResources().getStringArray(strRes)
    }

}

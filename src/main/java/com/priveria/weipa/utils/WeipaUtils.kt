/*
 * Top-level helpers compiled into a Java class named WeipaUtils. They cover collection builders,
 * dp and sp to pixel conversion, listener adapters, readers for objects cached in KeyValueStore,
 * and banner and URL wiring for screens. The functions share no state, and the stored-object
 * readers depend on values saved elsewhere under the keys they name.
 */
@file:JvmName("WeipaUtils")

package com.priveria.weipa.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.model.Ad2
import com.priveria.weipa.model.AppUpdate2
import com.priveria.weipa.model.AuthLoginDeviceModel
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.ui.focus_on.adapter.BannerImageAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

import java.lang.reflect.Type

/**
 * On duplicate keys the later pair wins, so hashMapOf("a" to 1, "a" to 2) holds a=2.
 */
fun <K, V> hashMapOf(vararg params: Pair<K, V>): HashMap<K, V> {
    if (params.isEmpty()) return HashMap<K, V>()
    return params.toMap(HashMap<K, V>())
}

fun <T> arrayListOf(vararg params: T): ArrayList<T> {
    val arrayList: ArrayList<T> = ArrayList<T>()
    if (params.isEmpty()) return arrayList
    params.forEach {
        arrayList.add(it!!)
    }
    return arrayList
}

/**
 * The receiver context is never used and the system display metrics set the scale, so at density
 * 2.0, dp 8 gives 16f.
 */
fun Context.dp2px(dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

fun dpToPx(dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

/**
 * Despite the parameter name, the value is treated as sp and scaled by the system font scale as
 * well as by density.
 */
fun Context.sp2px(dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

/**
 * Returns what Log.e returns, which is the number of bytes written.
 */
fun logError(msg: String): Int {
    return Log.e("--test--", msg)
}

/**
 * Only page selection reaches the callback, and each call adds another listener rather than
 * replacing an earlier one.
 */
fun ViewPager.setPageChangeListener(l: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            l.invoke(position)
        }
    })
}

fun XRefreshLayout.setOnRefresh(l: (RefreshLayout) -> Unit) {
    setOnRefreshListener(
        {
            l.invoke(it)
        }
    )
}

fun getLoginDeviceInfo(): AuthLoginDeviceModel? {
    return KeyValueStore.getInstance()
        .getObject("app_info", AuthLoginDeviceModel::class.java)
}

fun getUserInfo(): UserInfo2 {
    return KeyValueStore.getInstance()
        .getObject("user_info2", UserInfo2::class.java)
}

/**
 * Falls back to the fixed address when no update record is stored or when its app_url is null or
 * empty.
 */
fun getAppUpdateUrl(): String {
    val url = KeyValueStore.getInstance()
        .getObject("app_update_info", AppUpdate2::class.java)?.app_url
    if (url.isNullOrEmpty()) {
        return "http://update.example"
    }
    return url
}

/**
 * Passing a Type rather than a class lets callers decode generic shapes such as a list of models.
 * T is taken from the call site.
 */
fun <T> Gson.fromJsonStr(jsonStr: String, type: Type): T {
    return fromJson(jsonStr, type)
}

/**
 * Both values are evaluated before the call, so unlike if/else this cannot skip a costly or
 * side-effecting branch.
 */
fun <T> ternary(isTrue: Boolean, trueValue: T, falseValue: T): T {
    return if (isTrue) trueValue else falseValue
}

// 创建可变颜色文字
fun createColoredText(content: String, start: Int, end: Int, color: Int): SpannableStringBuilder {
    // start and end must lie within content, with start not after end, or setSpan throws. For
    // "abcdef" with 1 and 3, only "bc" is colored. Exclusive bounds leave text later inserted at
    // either edge uncolored.
    val spannable = SpannableStringBuilder(content)
    val colorSpan = ForegroundColorSpan(color)
    spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

fun setupBanner(context: Context, banner: Banner<*, *>, adList: List<Ad2>) {

    // Covers are added in adList order, so a clicked banner position indexes the matching ad in
    // the click handler below.
    val list: ArrayList<String> = arrayListOf()
    for (bannerData in adList) {
        list.add(bannerData.cover)
    }

    if (list.isEmpty()) {
        banner.visibility = View.GONE
        return
    }

    banner.visibility = View.VISIBLE

    val adapter = BannerImageAdapter(list)

    // The context must be a FragmentActivity, otherwise this cast throws.
    banner.addBannerLifecycleObserver(context as FragmentActivity)
        .setIndicator(CircleIndicator(context))
    (banner as Banner<String, BannerImageAdapter>).setAdapter(adapter)

    banner.setOnBannerListener { _, position ->
        UrlNavigator.handleUrl(context as Activity, adList[position].link, false, false, "0")
    }
}

fun openUrl(context: Context, url: String) {
    val uri: Uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Checking for a handler first avoids ActivityNotFoundException when no app can open the URI,
    // and the user gets a toast instead.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        ToastUtils.showShort("链接为空")
    }
}

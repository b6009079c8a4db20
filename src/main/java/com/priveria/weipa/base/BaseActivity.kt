/*
 * Base screen that adds app-wide behavior to the framework activity. It reads login state, user
 * info, update info and app config from KeyValueStore on every access, so nothing is cached here.
 * It also handles title-bar and status-bar setup, page-status layouts, analytics on resume, hiding
 * the keyboard on a tap outside a focused EditText, and a loading dialog created on demand.
 * NetCallback progress goes through the base class's showDialog and dismissDialog, while
 * showLoading and hideLoading drive the separate LoadingDialog in mLoadingDialog.
 */
package com.priveria.weipa.base

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import butterknife.ButterKnife
import com.blankj.utilcode.util.BarUtils
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.NetCallback
import com.priveria.framework.util.StatusBarUtil
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.model.AppUpdate2
import com.priveria.weipa.model.AuthLoginDeviceModel
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.utils.AnalyticsReporter
import com.priveria.weipa.widget.LoadingDialog
import com.smartcity.commonbase.widget.pagestatus.PageStatusBuilder

/**
 * 界面基类
 * 可以头部绑定一个TitleView
 */
abstract class BaseActivity : com.priveria.framework.base.BaseActivity(), NetCallback {
    /**
     * Created on the first showLoading call and reused afterwards; it stays null if showLoading is
     * never called, and hideLoading then does nothing.
     */
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Read from the store each time, so a value saved elsewhere is seen on the next check.
     */
    protected val isLogin: Boolean
        get() = KeyValueStore.getInstance().getBoolean("is_login")

    /**
     * 获取用户信息
     */
    val userInfo2: UserInfo2
        get() = KeyValueStore.getInstance().getObject("user_info2", UserInfo2::class.java)

    /**
     * 更新用户信息
     */
    fun updateUserInfo2(userInfo2: UserInfo2?) {
        // Overwrites the object under the same key that userInfo2 reads.
        KeyValueStore.getInstance().put("user_info2", userInfo2)
    }


    /**
     * 获取官网地址
     */
    fun getOfficialUrl(): String {
        val appUpdate2 = KeyValueStore.getInstance().getObject("app_update_info", AppUpdate2::class.java)
        // Falls back to the fixed address when no update info is stored or its app_url is empty.
        if (appUpdate2 != null) {
            val url = appUpdate2.app_url
            if (!TextUtils.isEmpty(url)) {
                return url
            }
        }
        return "http://official-site.example"
    }

    /**
     * 获取分享的地址
     */
    fun getShareUrl(): String {
        val listBean = KeyValueStore.getInstance().getObject("app_info", AuthLoginDeviceModel::class.java)
        return listBean.config.sys.share_url
    }

    /**
     * 获取分享的文案
     */
    fun getShareText(): String? {
        val listBean = KeyValueStore.getInstance().getObject("app_info", AuthLoginDeviceModel::class.java)
        return listBean.config.sys.share_text
    }

    /**
     * 沉浸式状态栏
     */
    protected fun setTranslucentBar() {
        StatusBarUtil.setTranslucentStatus(activity)
        StatusBarUtil.setWindowTranslucent(activity.getWindow())
    }

    /**
     * Adjusts the bar for the status bar first, then sets the text.
     */
    protected fun initTitle(titleView: TitleView, title: CharSequence?) {
        initTitle(titleView)
        titleView.setTitle(title)
    }

    protected fun initTitle(titleView: TitleView) {
        setTitleView(titleView)
    }

    /**
     * 如果有标题栏的话，要设置标题栏高度
     *
     * @param titleView 标题栏
     */
    private fun setTitleView(titleView: TitleView) {
        //沉浸式状态栏方式二
        StatusBarUtil.setTranslucentStatus(activity)
        StatusBarUtil.applyStatusBarStyle(activity)
        StatusBarUtil.adjustTitleView(activity, titleView)
    }

    /**
     * Supplies the shared loading and network-error layouts used when the page switches status.
     */
    override fun getPageBuilder(): PageStatusBuilder {
        val builder =
            PageStatusBuilder(activity).setLoadingLayout(R.layout.layout_common_loading)
                .setNetErrorLayout(R.layout.layout_common_net_error)
        return builder
    }
    override fun init() {

    }

    override fun onResume() {
        super.onResume()
        // Reports this screen under TAG each time it comes to the front, not only when it is
        // created.
        AnalyticsReporter.getInstance().setCurrentScreen(this, TAG)    }

    override fun initView(savedInstanceState: Bundle?) {
        // The navigation bar color is applied only on devices that have a navigation bar;
        // ButterKnife binding runs last, after the bar styling.
        if (BarUtils.isSupportNavBar()) {
            BarUtils.setNavBarColor(this, resources.getColor(R.color.color_6_7_22))
        }
        BarUtils.setStatusBarLightMode(this, false)
        ButterKnife.bind(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (MotionEvent.ACTION_DOWN == ev.action) {
            val v = currentFocus
            // The v!! below cannot fail, because isShouldHideKeyboard returns false for a null
            // view.
            if (isShouldHideKeyboard(v, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘<br></br>
     * 因为当用户点击EditText时则不能隐藏
     *
     * @param v     输入框
     * @param event 事件
     * @return 是否隐藏
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Only a focused EditText counts; any other focused view, or none, leaves the keyboard as
        // it is.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // Bounds are strict, so a tap exactly on an edge counts as outside. Example: an
            // EditText at (100, 200) sized 300x50 spans x 100–400 and y 200–250, so a tap at (50,
            // 220) returns true and hides the keyboard.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)
        }
        return false
    }

    override fun onNetStart(message: String) {
        showDialog(message)
    }

    override fun onNetFinish() {
        // Any exception thrown while dismissing is swallowed, so this callback never throws.
        try {
            dismissDialog()
        } catch (e: Exception) {
        }
    }

    fun showLoading() {
        // Skipped while the activity is finishing; a dialog that is already showing is not shown
        // again.
        if (isFinishing) return
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
        }
        mLoadingDialog?.apply {
            if (!isShowing) show()
        }
    }

    fun hideLoading() {
        mLoadingDialog?.apply {
            if (isShowing) dismiss()
        }
    }

}

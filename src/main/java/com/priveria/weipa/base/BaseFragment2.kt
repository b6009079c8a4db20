/*
 * Base fragment that inflates getViewRes(), hands the view to initViews(), and calls loadData()
 * once per view lifetime, at the first moment the fragment is both resumed and not hidden. The
 * hasLoaded flag is shared by onResume and onHiddenChanged and cleared in onDestroyView, so a
 * recreated view loads again. One LoadingDialog is created on the first showLoading() and reused
 * afterwards.
 */
package com.priveria.weipa.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priveria.weipa.widget.LoadingDialog

/**
 * Fragment基类
 * 提供基础的生命周期管理和通用功能
 * 增加dialog的懒加载
 * 注意:
 * 1. 在onViewCreated中调用super.onViewCreated(view, savedInstanceState),会调用initViews()方法
 */
abstract class BaseFragment2 : Fragment() {
    companion object {
        const val DEFAULT_PAGE = 1
    }

    abstract fun getViewRes(): Int

    abstract fun initViews(view: View)

    abstract fun loadData()

    protected var logTag = this::class.java.simpleName

    protected var viewMode = 1
    //是否已经加载过数据
    private var hasLoaded = false
    //Loading对话框
    private var loadingDialog: LoadingDialog? = null

    override fun onResume() {
        super.onResume()
        // 只有在Fragment可见和没有加载过数据的情况下才加载
        if (!hasLoaded && !isHidden) {
            loadData()
            hasLoaded = true
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 由隐藏变为显示时,若尚未加载过数据则加载
        if (!hidden && !hasLoaded && isResumed) {
            loadData()
            hasLoaded = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 通过布局资源加载视图
        return inflater.inflate(getViewRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //初始化视图
        initViews(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a view rebuilt from the back stack calls loadData() again.
        hasLoaded = false
    }

    /**
     * 显示Loading对话框
     */
    fun showLoading() {
        activity ?: return
        if (loadingDialog == null) {
            // Built once with the activity of the first call and then reused, not rebuilt for a
            // later activity.
            loadingDialog = LoadingDialog(activity!!)
        }
        loadingDialog?.takeIf { !it.isShowing }?.show()
    }

    /**
     * 隐藏Loading对话框
     */
    fun hideLoading() {
        activity ?: return
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }
}

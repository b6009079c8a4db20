/*
 * Shows two lists of recommended apps fetched from the server, a boutique list and an
 * original-recommendation list, each in its own RecyclerView. onViewCreated starts a load and
 * registers pull-to-refresh, which reloads through the same loadData path. A successful result is
 * parsed into AppList and handed to showAppList, which fills both lazily created adapters. Every
 * request, ok or not, ends in onFinish, which clears the loading status and stops the refresh
 * layout. Taps in either list pass the item's androidLink to UrlNavigator with the host activity.
 */
package com.priveria.weipa.ui.welfare

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.utils.JsonUtils2 as JsonUtils
import com.priveria.framework.net.Result
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.widget.SpaceDecoration

class AppRecommendFragment : BaseFragment() {

    companion object{
        /**
         * Builds the fragment with an empty arguments Bundle, and no arguments are read back.
         */
        fun newInstance(): AppRecommendFragment {
            val args = Bundle()
            val fragment = AppRecommendFragment()
            fragment.arguments = args
            return fragment
        }
    }
    // The base fragment's activity field, shared with the item adapters
    val hostActivity get() = requireActivity()

    /**
     * Created on first access. The click handler casts the tapped item to BoutiqueListDTO before
     * reading its link.
     */
    private val boutiqueAdapter by lazy {
        BoutiqueAdapter(this).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as AppList.BoutiqueListDTO
                UrlNavigator.handleUrl(hostActivity,item.androidLink,false,false,"1")
            }

        }
    }

    private val recommendAdapter by lazy {
        RecommendAdapter(this).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as AppList.RecommendListDTO
                UrlNavigator.handleUrl(hostActivity,item.androidLink,false,false,"1")
            }
        }
    }

    override fun getViewRes() = R.layout.fragment_app_recommend

    override fun onClick(v: View?) {

    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        loadData()
        initRefreshListener()
    }

    /**
     * One shared decoration with 30f spacing each way and the context.
     */
    private val decoration by lazy {
        // Built from context, so it must first be read while the fragment is attached.
        SpaceDecoration.Builder(context)
            .color(R.color.transparent)
            .horizontalSpace(SizeUtils.dp2px(30f))
            .verticalSpace(SizeUtils.dp2px(30f))
            .showFirstDivider(false)
            .showLastDivider(false)
            .includeEdge(false)
            .build()
    }

    private fun initRefreshListener() {
        val refreshLayout = requireView().findViewById<XRefreshLayout>(R.id.refresh_layout)
        refreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    private fun showAppList(model: AppList) {
        // The request can finish after the view is destroyed, and returning here keeps requireView
        // below from throwing.
        if (view == null) return
        //官方精品
        boutiqueAdapter.setList(model.boutiqueList)
        val rvMustInstalled = requireView().findViewById<RecyclerView>(R.id.rv_must_installed)
        rvMustInstalled.adapter = boutiqueAdapter
        // showAppList runs on every refresh, so the decoration is added only when none exists.
        // Otherwise the spacing would stack up.
        if (rvMustInstalled.itemDecorationCount == 0) {
            rvMustInstalled.addItemDecoration(decoration)
        }

        //原创推荐
        recommendAdapter.setList(model!!.recommendList)
        requireView().findViewById<RecyclerView>(R.id.rv_original).adapter = recommendAdapter

    }

    private fun loadData() {
        ApiClient.getInstance().getRecommendApps(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    // A null parse result skips showAppList and leaves both lists as they were.
                    JsonUtils.fromJson(result.data, AppList::class.java)?.let {
                        showAppList(it)
                    }

                } else {
                    ToastUtils.showShort(result.message)
                }
            }

            override fun onFinish() {
                super.onFinish()
                setStatusComplete()
                // The view may already be gone here, hence the null-safe lookup. Both finish calls
                // run, so either a refresh or a load-more gesture is ended.
                val refreshLayout = view?.findViewById<XRefreshLayout>(R.id.refresh_layout)
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

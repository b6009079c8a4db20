/*
 * Shows a paged list of balance details. initView wires pull-to-refresh and load-more on
 * refresh_layout, builds the list, then requests page currentPage from ApiClient. Every response
 * goes to the shared loadCallback, which parses LiveBalanceModel items and either replaces the
 * list (page 1) or appends to it. currentPage is the state shared by the listeners and the
 * callback, and the callback rolls it back when a later page comes back empty.
 */
package com.priveria.weipa.ui.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.LiveBalanceModel
import com.priveria.weipa.ui.vip.adapter.LiveBalanceAdapter
import com.priveria.weipa.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.activity_diamond_detail_detail.*

/**
 * 余额明细
 */
class LiveWalletBalanceAct : BaseActivity() {
    // Assigned in initRecyclerView, which initView runs before loadData, so it exists by the time
    // loadCallback uses it.
    lateinit var adapter: LiveBalanceAdapter

    override fun getViewRes() = R.layout.activity_diamond_detail_detail

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitle(titleView, "余额明细")
        initRefreshLayout()
        initRecyclerView()
        loadData()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LiveWalletBalanceAct::class.java)
            context.startActivity(intent)
        }
    }

    private fun initRefreshLayout() {
        setStatusLoading(refresh_layout)
        refresh_layout.setOnRefreshListener {
            // Restarting at page 1 makes the callback replace the list rather than append to it.
            currentPage = 1
            loadData()
        }

        refresh_layout.setOnLoadMoreListener {
            // Advanced before the request is sent; if that page turns out empty, the callback
            // decrements it again.
            currentPage++
            loadData()
        }
    }

    private fun initRecyclerView() {
        adapter = LiveBalanceAdapter(this)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = LinearLayoutManager(this)
        // Sets a 15dp gap between items, converted to pixels.
        val spaceViewItemLine = SpaceItemDecoration(SizeUtils.dp2px(15f))
        spaceViewItemLine.topEnabled = false
        spaceViewItemLine.bottomEnabled = false
        recycler_view.addItemDecoration(spaceViewItemLine)
    }

    private fun loadData() {
        ApiClient.getInstance().getLiveBalanceDetail(
            currentPage, loadCallback
        )
    }

    val loadCallback = object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                val messageItemModels =
                    JsonUtils2.parseArray(result.data, LiveBalanceModel::class.java)
                if (currentPage == 1) {
                    //数据先清空
                    adapter.replaceAll(messageItemModels)
                } else {
                    //没有更多数据了
                    if (messageItemModels.size == 0) {
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again. For example, if page 3 comes back empty, currentPage goes
                        // back to 2.
                        currentPage--
                    } else {
                        adapter.addAll(messageItemModels)
                    }
                }
            } else {
                ToastUtils.showShort(result.message)
            }
            // Runs for both ok and failed results. It clears the loading status and ends whichever
            // refresh or load-more animation is running.
            setStatusComplete()
            refresh_layout.finishRefresh()
            refresh_layout.finishLoadMore()
        }
    }

}

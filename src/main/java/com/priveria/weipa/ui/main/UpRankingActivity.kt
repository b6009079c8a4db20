/*
 * Lists UP users in pages with a search box, pull-to-refresh and load-more, and lets the user open
 * a profile or toggle following. Every fetch goes through loadUps, which uses currentPage to
 * decide between replacing the list and appending to it. Search and refresh reset currentPage to
 * 1, and load-more increments it. The keywords field keeps the last submitted search, so refresh
 * and paging keep filtering by it rather than by whatever is typed now.
 */
package com.priveria.weipa.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lxj.xpopup.util.KeyboardUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.adapter.UpAdapter
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.UpBean
import com.priveria.weipa.ui.community.UpHomeActivity

import kotlinx.android.synthetic.main.act_up_ranking.*

class UpRankingActivity : BaseActivity() {

    private val adapter = UpAdapter()
    // Updated only when the search button is pressed; it starts empty, matching the first load.
    private var keywords = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        loadUps("")
        title_view.titleView.text = "UP主"

        setupAdapter()

        recyclerView?.adapter = adapter
        recyclerView?.setHasFixedSize(true)
        go_search.setOnClickListener {
            currentPage = 1
            keywords = tv_search.text.toString()
            loadUps(keywords)
            KeyboardUtils.hideSoftInput(tv_search)
        }

        refreshLayout?.setOnRefreshListener { refreshLayout ->
            currentPage = 1
            loadUps(keywords)
        }
        // Example: after a search currentPage is 1, so the first load-more asks for page 2 and its
        // items are appended.
        refreshLayout?.setOnLoadMoreListener { refreshLayout ->
            currentPage++
            loadUps(keywords)
        }
    }

    private fun setupAdapter() {
        // The lambda's own adapter parameter shadows this field, hence the qualified reference to
        // reach the activity's UpAdapter.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = this@UpRankingActivity.adapter.getItem(position)
            activity.startActivity(Intent(activity, UpHomeActivity::class.java).apply {
                putExtra("userCode", item.code)
            })
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = this@UpRankingActivity.adapter.getItem(position)
            ApiClient.getInstance()
                .followUser(item.code, object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk) {
                            // The follow view is updated only when the call succeeds: it becomes
                            // selected when the returned data is 1 and unselected otherwise.
                            val followView =
                                adapter.getViewByPosition(position, com.hj.chen.lao0713.R.id.followView)
                            followView?.isSelected =
                                result.data.toInt() == 1
                        }
                    }
                })
        }

    }

    private fun loadUps(keywords: String) {
        ApiClient.getInstance().getUpList(keywords, currentPage, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val items =
                        JsonUtils2.parseArray(result.data, UpBean::class.java)
                    // A null or empty later page returns early, so the current list stays as it is;
                    // page 1 replaces the list even when it is empty.
                    if (currentPage != 1 && items.isNullOrEmpty()) return
                    // Page 1 replaces the list, so a new search or refresh drops earlier results.
                    if (currentPage == 1) {
                        adapter.setList(items)
                    } else {
                        adapter.addData(items)
                    }
                }
            }

            // Both indicators are stopped whatever the result, since this one callback serves
            // refresh, load-more and search.
            override fun onFinish() {
                super.onFinish()
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        })

    }

    override fun getViewRes(): Int = R.layout.act_up_ranking

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, UpRankingActivity::class.java))
        }
    }
}

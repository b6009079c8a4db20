/*
 * Shows the user's collected labels as a paged list and opens a label's detail screen when one is
 * tapped. initView sets the title and loading state, wires the refresh listeners and builds the
 * adapter, then requests the first page. The shared currentPage field decides which page each
 * request asks for. Each successful response either replaces the list (page 1) or appends to it,
 * and onFinish stops the loading and refresh indicators.
 */
package com.priveria.weipa.ui.mediaLibrary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.net.Result
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.LabelTagInfoModel
import com.priveria.weipa.ui.discovered.LabelDetailAct
import com.priveria.weipa.ui.discovered.model.DiscoverRecommendModel
import com.priveria.weipa.ui.record_video.adapter.ChooseTopicAdapter
import kotlinx.android.synthetic.main.activity_profile_like_label.*

class CollectedLabelAct : BaseActivity() {

    override fun getViewRes(): Int {
        return R.layout.activity_profile_like_label
    }

    // This is lateinit and must be assigned by initAdapter before any loadData response arrives,
    // which is why initView calls initAdapter before loadData.
    lateinit var chooseTopicAdapter: ChooseTopicAdapter

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initTitle(titleView, "收藏的标签")
        setStatusLoading(refreshLayout)
        initRefresh()
        initAdapter()
        loadData()
    }


    private fun initAdapter() {
        chooseTopicAdapter = ChooseTopicAdapter(activity, false)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = chooseTopicAdapter

        // Rapid repeat taps are dropped by ClickThrottle. Otherwise a DataBean carrying only the
        // tapped label's title and id is built and passed to LabelDetailAct.start.
        chooseTopicAdapter.setOnItemClickListener { position, tag, id ->

            if (ClickThrottle.getInstance().isFastClick()) {
                return@setOnItemClickListener
            }

            val discoverItem = DiscoverRecommendModel.DataBean()
            discoverItem.keys_title = chooseTopicAdapter.data[position].title
            discoverItem.key_id = chooseTopicAdapter.data[position].id

            LabelDetailAct.start(activity, discoverItem)
        }
    }


    // This is the page to request next. Pull-to-refresh resets it to 1 and load-more increments
    // it, so two load-mores after a refresh request pages 2 and then 3.
    private var currentPage = 1
    private fun initRefresh() {

        refreshLayout.setOnLoadMoreListener {
            currentPage++
            loadData()
        }

        refreshLayout.setOnRefreshListener {
            currentPage = 1
            loadData()
        }
    }


    private fun loadData() {
        ApiClient.getInstance().getVideoLikeTypeList(currentPage, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {

                    val datas = JsonUtils2.parseArray(result.getDataStr("data"), LabelTagInfoModel::class.java)
                    // Page 1 replaces the adapter's contents, so a refresh discards every
                    // previously appended page. Later pages are appended.
                    if (currentPage == 1) {
                        chooseTopicAdapter.replaceAll(datas)
                    } else {
                        if (datas.size == 0) {
                            // Nothing more to load: step back so the next load-more asks for this page again
                            currentPage--
                        } else {
                            chooseTopicAdapter.addAll(datas)
                        }
                    }
                } else {
                    // A failed result leaves the list unchanged and shows the server's message.
                    ToastUtils.showShort(result.message)
                }
            }

            // Stops both the refresh and the load-more indicators, so whichever gesture started
            // this request is ended.
            override fun onFinish() {
                super.onFinish()
                setStatusComplete()
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        })
    }

    companion object CollectedLabelLauncher {

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, CollectedLabelAct::class.java)
            context.startActivity(starter)
        }

    }
}

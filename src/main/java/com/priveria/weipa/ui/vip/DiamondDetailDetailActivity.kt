/*
 * Shows a paged list of one of three kinds of records, picked by an Int extra that sets the title,
 * the adapter mode and the ApiClient call that loadData makes. initView reads the extra before
 * initRecyclerView builds the adapter, so the adapter gets the right type. All three requests
 * share one callback. That callback checks the inherited currentPage to decide between replacing
 * the list and appending to it. Pull-to-refresh sets the page back to 1, and load-more moves it
 * forward.
 */
package com.priveria.weipa.ui.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.DiamondDetailDetailModel
import com.priveria.weipa.ui.vip.adapter.DiamondDetailAdapter
import com.priveria.weipa.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.activity_diamond_detail_detail.*

class DiamondDetailDetailActivity : BaseActivity() {
   lateinit var adapter: DiamondDetailAdapter

    // launch stores the type under the same key that initView reads back. Any value other than 0,
    // 1 or 2 leaves the title empty and makes loadData match no branch, so no request is sent.
    companion object Starter {
        var TYPE_CONSUME = 0 //消费明细
        var TYPE_CAPITAL = 1 //资金明细
        var TYPE_INCOME = 2 //收益明细

        fun launch(context: Context, moneyDetailType: Int) {
            val starter = Intent(context, DiamondDetailDetailActivity::class.java)
            starter.putExtra("moneyDetailType", moneyDetailType)
            context.startActivity(starter)
        }


    }

    // This is the fallback type when the Intent has no extra.
    var moneyDetailType = TYPE_INCOME


    override fun getViewRes(): Int {
        return R.layout.activity_diamond_detail_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This must run before initRecyclerView, because the adapter is built with this type.
        moneyDetailType = intent.getIntExtra("moneyDetailType", TYPE_INCOME)
        var title = ""
        when (moneyDetailType) {
            TYPE_CONSUME -> {
                title = "\u6d88\u8d39\u660e\u7ec6"
            }
            TYPE_CAPITAL -> {
                title = "\u8d44\u91d1\u660e\u7ec6"
            }
            TYPE_INCOME -> {
                title = "\u6536\u76ca\u660e\u7ec6"
            }
        }
        initTitle(titleView, title)

        initRefreshLayout()
        initRecyclerView()
        loadData()
    }

    private fun initRefreshLayout() {
        setStatusLoading(refresh_layout)
        refresh_layout.setOnRefreshListener {
            // Refresh always fetches page 1, so the callback replaces the whole list instead of
            // appending.
            currentPage = 1
            loadData()
        }
        refresh_layout.setOnLoadMoreListener {
            // The page moves forward before the request; if that page comes back empty, the
            // callback steps it back.
            ++currentPage
            loadData()
        }
    }

    private fun initRecyclerView() {
        adapter = DiamondDetailAdapter(this, moneyDetailType)
        recycler_view.setAdapter(adapter)
        recycler_view.setLayoutManager(LinearLayoutManager(this))
        // Setting both flags to false leaves a 15dp gap only between items, not above the first or
        // below the last.
        val spaceItemDecoration = SpaceItemDecoration(SizeUtils.dp2px(15F))
        spaceItemDecoration.setShowFirstSpace(false)
        spaceItemDecoration.setShowLastSpace(false)
        recycler_view.addItemDecoration(spaceItemDecoration)
    }

    private fun loadData() {
        when (moneyDetailType) {
            TYPE_CONSUME -> {
                loadConsume()
            }
            TYPE_CAPITAL -> {
                loadCapital()
            }
            TYPE_INCOME -> {
                loadIncome()
            }
        }
    }

    // One callback serves all three endpoints. For example, a load-more that asks for page 3 and
    // gets an empty array sets currentPage back to 2, so the next load-more asks for page 3 again.
    // Both refresh and load-more are ended whichever one triggered the call, and the loading
    // status is cleared even when the result is not ok.
    val requestCallback = object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                val data = JsonUtils2.parseArray(result.getDataStr("data"), DiamondDetailDetailModel::class.java)
                if (currentPage == 1) {
                    adapter.replaceAll(data)
                } else {
                    if (data.size == 0) {
                        currentPage--
                    } else {
                        adapter.addAll(data)
                    }
                }
            } else {
                ToastUtils.showShort(result.getMessage())
            }
            setStatusComplete()
            refresh_layout.finishRefresh()
            refresh_layout.finishLoadMore()
        }
    }

    private fun loadCapital() {
        ApiClient.getInstance().getGameDetail(currentPage, requestCallback)
    }

    private fun loadIncome() {
        ApiClient.getInstance().getUploadDetail(currentPage, requestCallback)
    }

    private fun loadConsume() {
        ApiClient.getInstance().getCoinLog(currentPage, requestCallback)
    }
}

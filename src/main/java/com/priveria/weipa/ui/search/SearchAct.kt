/*
 * Search entry screen that loads a hot-keyword ranking with an optional banner, lists saved
 * history as chips, and opens SearchResultActivity for a keyword. Typed searches from the button
 * or the keyboard go through search(), which rejects empty input and saves the key first. Tapping
 * a history or hot item opens results without saving. History is reloaded in onResume, so keys
 * saved before leaving show on return.
 */
package com.priveria.weipa.ui.search

import com.priveria.weipa.utils.setupBanner
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.db.HistroySearchUtil
import com.priveria.weipa.model.HotSearchRank
import com.priveria.weipa.utils.ViewUtils
import com.priveria.weipa.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.act_search.*

class SearchAct : BaseActivity() {
    override fun getViewRes(): Int {
        return R.layout.act_search
    }

    // Built on first use in initHistoryList. A tap on iv_delete drops the key from storage and
    // removes that row; a tap on tvTitle opens results for the key.
    private val historyAdapter by lazy {
        SearchHistoryAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    com.hj.chen.lao0713.R.id.iv_delete -> {
                        val item = getItem(position)
                        HistroySearchUtil.remove(item.key)
                        adapter.removeAt(position)
                    }
                    com.hj.chen.lao0713.R.id.tvTitle -> {
                        val item = getItem(position)
                        SearchResultActivity.start(activity, item.key)
                    }
                }
            }
        }
    }

    // Built when the first hot rank arrives. A tap opens results for the keyword without adding it
    // to history.
    private val hotAdapter by lazy {
        HotRankAdapter(activity).apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                SearchResultActivity.start(this@SearchAct, item.keyword)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initData()
        initHistoryList()
        initListener()
    }

    private fun initListener() {
        et_search.setOnTextClearedListener { onClearText() }
        ViewUtils.setOnSingleClick(ivBack){
            onBackPressed()
        }
        ViewUtils.setOnSingleClick(tvSearch){
            search(et_search.text.toString())
        }
        et_search.setOnEditorActionListener { textView, actionId, event ->
            onEditorAction(textView, actionId, event)
        }
        // setList(null) clears the rows, and the empty-history layout is then set as the
        // placeholder.
        ViewUtils.setOnSingleClick(tv_delete_search){
            HistroySearchUtil.removeALL()
            historyAdapter.setList(null)
            historyAdapter.setEmptyView(R.layout.view_empty_search_history)
        }
    }

    private fun onClearText() {

    }

    // Only the IME search action is consumed by returning true; any other action returns false so
    // default handling continues.
    private fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(et_search.text.toString())
            return true
        }
        return false
    }

    private fun initData() {
        requestHotRank()
    }

    private fun requestHotRank() {
        ApiClient.getInstance().getRandomKeywordVideos(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                // If parsing yields null, the banner and hot list are left untouched.
                val bean = JsonUtils2.fromJson(result.data, HotSearchRank::class.java)
                if (bean != null) {
                    showHotRank(bean)
                }
            }

        })

    }

    private fun showHotRank(result: HotSearchRank) {
        // The banner is set up only when ad_data is non-null and has at least one entry.
        result.ad_data?.apply {
            if (isNotEmpty()) {
                setupBanner(activity, banner, this)
            }
        }
        hotAdapter.setList(result.list)
        rv_hot.adapter = hotAdapter
    }

    override fun onResume() {
        super.onResume()
        // An empty store only sets the placeholder; otherwise the stored list replaces the
        // adapter's rows.
        HistroySearchUtil.getSearchHistories().let {
            if (it.isEmpty()) {
                historyAdapter.setEmptyView(R.layout.view_empty_search_history)
            } else {
                historyAdapter.setList(it)
            }
        }
    }

    private fun initHistoryList() {
        rv_history.adapter = historyAdapter
        // Keys flow as chips across rows, with 12dp passed for both decoration spacing values.
        val manager = ChipsLayoutManager.newBuilder(this).build()
        rv_history.layoutManager = manager
        rv_history.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(12f), SizeUtils.dp2px(12f)))
    }

    // TextUtils.isEmpty rejects only null or "", so a key of spaces passes. A valid key is saved
    // before the keyboard is hidden and results open.
    private fun search(key: String) {
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort("输入搜索关键字呢")
            return
        }
        HistroySearchUtil.save(key)
        KeyboardUtils.hideSoftInput(et_search)
        SearchResultActivity.start(this, key)
    }

    companion object {
        fun launch(context: Context) {
            val starter = Intent(context, SearchAct::class.java)
            context.startActivity(starter)
        }
    }
}

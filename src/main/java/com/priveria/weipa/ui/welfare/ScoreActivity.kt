/*
 * Opens a screen titled with the score history and shows the first page of score records in a
 * list. initView requests page 1, parses the JSON list through Gson with ScoreDetailListType, and
 * sets a new ScoreDetailAdapter on listView. A failed result only shows a toast with the server
 * message.
 */
package com.priveria.weipa.ui.welfare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.priveria.framework.net.Result
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.ScoreDetail

class ScoreActivity : BaseActivity() {
    companion object {
        private const val firstPage: Int = 1

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ScoreActivity::class.java)
            context.startActivity(starter)
        }
    }
    /**
     * One Gson instance is reused for every response this activity parses.
     */
    private val gson = Gson()

    override fun getViewRes() = R.layout.activity_score
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val titleView = findViewById<TitleView>(R.id.titleView)
        initTitle(titleView, "积分明细")
        var currentPage = firstPage
        ApiClient.getInstance().getScoreHistory(currentPage, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    // The TypeToken subclass supplies the full List<ScoreDetail> type, which a
                    // plain class literal would lose to erasure.
                    val items = gson.fromJson<List<ScoreDetail>>(result.data, ScoreDetailListType().type)
                    val listAdapter = ScoreDetailAdapter(items.toMutableList())
                    findViewById<RecyclerView>(R.id.listView).adapter = listAdapter
                } else {
                    ToastUtils.showShort(result.message)
                }
            }

            override fun onFinish() {
                super.onFinish()
            }
        })
    }

}

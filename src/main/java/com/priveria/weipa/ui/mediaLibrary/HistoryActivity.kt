/*
 * Shows the user's watch history as a paged list, loading 20 records per request into a
 * WatchRecordAdapter inside a refresh layout. Pull-to-refresh restarts at page 1, load-more asks
 * for the next page, and each response goes through clearRepeatedTimeDiffs before it reaches the
 * adapter. Tapping a record opens VideoDetailActivity at its saved position. Deleting one record
 * or clearing all goes through a DeleteAllWatchRecordDialog kept in the shared dialog field, and
 * the list is only updated after the server call succeeds.
 */
package com.priveria.weipa.ui.mediaLibrary

import com.priveria.weipa.utils.arrayListOf
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.VideoHistoryListModel
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.widget.SpaceItemDecoration
import kotlinx.android.synthetic.main.activity_history.*

class HistoryActivity : BaseActivity() {

    private lateinit var adapter: WatchRecordAdapter

    private lateinit var dialog: DeleteAllWatchRecordDialog

    // Filter sent with each history request: empty for all records, or "1" and "0" as set by
    // initFilterMenu.
    private var videoType: String = ""

    // Last time_diff_key seen, kept across pages so a run of equal keys that continues onto the
    // next page is still blanked; it must be reset to empty whenever the list restarts at page 1.
    private var timeDiffKey: String = ""

    override fun getViewRes(): Int = R.layout.activity_history

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar()
        initRecyclerView()
        bindRefreshListeners()
        // The loading state shown here is cleared in the request's onFinish through
        // setStatusComplete.
        setStatusLoading(refreshLayout)
        requestHistoryPage()
    }

    private fun bindRefreshListeners() {
        refreshLayout.setOnRefreshListener {
            currentPage = 1
            // Without this reset, the first record of the fresh page 1 would lose its key if it
            // matched the last key of the old list.
            timeDiffKey = ""
            requestHistoryPage()
        }
        refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; if that page comes back empty, requestHistoryPage
            // decrements it so the next load-more asks for the same page again.
            currentPage++
            requestHistoryPage()
        }
    }

    private fun initRecyclerView() {
        adapter = WatchRecordAdapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // 12dp gap between rows, with no gap above the first row but one after the last.
        val spaceViewItemLine = SpaceItemDecoration(SizeUtils.dp2px(12F))
        spaceViewItemLine.setShowFirstSpace(false)
        spaceViewItemLine.setShowLastSpace(true)
        recyclerView.addItemDecoration(spaceViewItemLine)
        adapter.setOnItemClickListener { quickAdapter, clickedView, position ->
            if (!ClickThrottle.getInstance().isFastClick()) {
                val item = quickAdapter.data[position] as VideoHistoryListModel
                // Passes the stored duration so playback starts where the user stopped.
                VideoDetailActivity.launcher.startAtPosition(activity, item.video, startDuration = item.duration)
            }
        }
        adapter.setOnItemChildClickListener { quickAdapter, clickedView, position ->
            showClearOneDialog(position)
        }
    }

    private fun initTitleBar() {
        initTitle(titleView, "观看历史")
        titleView.setRightButton("清除") {
            showClearAllDialog()
        }
        titleView.rightText.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.drawable.ic_clear_history),
            null,
            null,
            null
        )
        titleView.rightText.setCompoundDrawablePadding(ConvertUtils.dp2px(2.5F))
    }

    /**
     * 全部删除
     */
    private fun showClearAllDialog() {
        val string = getString(R.string.clear_all)
        // Overwrites the shared dialog field; the success callback later dismisses whichever
        // dialog the field holds at that moment.
        dialog = DeleteAllWatchRecordDialog.newInstance(string)
        dialog.show(supportFragmentManager, "DeleteAllDialog")
        dialog.setListener(object : DeleteAllWatchRecordDialog.OnConfirmListener {
            override fun onConfirm() {
                ApiClient.getInstance().clearWatchHistory(object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk) {
                            dialog.dismiss()
                            // Passing null empties the adapter's list.
                            adapter.setList(null)
                        } else {
                            ToastUtils.showShort(result.message)
                        }
                    }

                })
            }

        })
    }

    private fun showClearOneDialog(position: Int) {
        val string = getString(R.string.clear_one)
        dialog = DeleteAllWatchRecordDialog.newInstance(string)
        dialog.show(supportFragmentManager, "DeleteAllDialog")
        dialog.setListener(object : DeleteAllWatchRecordDialog.OnConfirmListener {
            override fun onConfirm() {
                deleteHistory(position)
            }
        })
    }

    private fun initFilterMenu() {
        val menuData = arrayListOf(*arrayOf("全部", "长视频", "短视频"))
        // The chosen label is compared with the three menu entries. Page and key are reset before
        // the comparison, so the new filter always loads from page 1.
        checkVideoTypeMenu.populate("", menuData) { label: String ->
            timeDiffKey = ""
            currentPage = 1
            if (label == menuData[0]) {
                videoType = ""
                requestHistoryPage()
            } else if (label == menuData[1]) {
                videoType = "1"
                requestHistoryPage()
            } else if (label == menuData[2]) {
                videoType = "0"
                requestHistoryPage()
            }
        }
    }

    private fun requestHistoryPage() {
        ApiClient.getInstance()
            .getVideoHistory(videoType, currentPage, 20, object : CacheLoadingCallback() {
                // onFinish stops both the refresh and the load-more indicators, whichever of them
                // started the request.
                override fun onFinish() {
                    super.onFinish()
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    setStatusComplete()
                }

                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        val parseArray = JsonUtils2.parseArray(result.data, VideoHistoryListModel::class.java)
                        // Mutates the parsed items before they are shown, so a repeated key is
                        // already blanked when rows bind.
                        clearRepeatedTimeDiffs(parseArray)
                        if (currentPage == 1) {
                            // An empty first page installs the empty view, and setList then
                            // replaces the whole list.
                            if (parseArray.isEmpty()) {
                                adapter.setEmptyView(R.layout.view_item_empty_common_video)
                            }
                            adapter.setList(parseArray)
                        } else {
                            if (parseArray.size == 0) {
                                // Example: if page 3 returns no records, currentPage goes back to
                                // 2, so the next load-more requests page 3 again.
                                currentPage--
                            } else {
                                adapter.addData(parseArray)
                            }
                        }
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }

            })
    }

    private fun deleteHistory(position: Int) {
        // Uses the position captured when the dialog opened; the record is looked up again only at
        // confirm time.
        val vid = (adapter.data[position] as VideoHistoryListModel).vid.toString()
        ApiClient.getInstance().removeVideoHistory(vid, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    dialog.dismiss()
                    // Removes the row from the backing list and animates only that row, which
                    // shifts the positions of every row after it.
                    adapter.data.removeAt(position)
                    adapter.notifyItemRemoved(position)
                } else {
                    ToastUtils.showShort(result.message)
                }
            }

        })
    }

    /**
     * 时间间隔区分, 避免重复相同的时间间隔
     */
    private fun clearRepeatedTimeDiffs(datas: List<VideoHistoryListModel>) {
        // Keeps a key only where it differs from the previous one. Example: with timeDiffKey empty
        // and keys A, A, B, B, the first A is kept, the second A is blanked, the first B is kept
        // and the second B is blanked. If the next page then starts with B, that B is blanked too.
        for (item in datas) {
            if (TextUtils.isEmpty(timeDiffKey)) {
                timeDiffKey = item.time_diff_key
            } else {
                if (item.time_diff_key == timeDiffKey) {
                    item.time_diff_key = ""
                } else {
                    timeDiffKey = item.time_diff_key
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, HistoryActivity::class.java)
            context.startActivity(starter)
        }
    }
}

/*
 * Shows the user's watch history as a paged, pull-to-refresh list that can be filtered by video
 * length and switched into an edit mode for bulk deletion. initView wires up the title button, the
 * filter menu, the list and the refresh layout, then shows a loading state and requests the first
 * page. Every fetch goes through loadHistory, which reads the shared videoType, currentPage and
 * timeDiffKey fields. Refresh and filter changes therefore reset the page and key before calling
 * it, while load-more advances the page. Selection is stored on the list items themselves, and the
 * count label, the select-all toggle and the delete request each scan adapter.data to find it.
 */
package com.priveria.weipa.ui.mine.activity

import com.priveria.weipa.utils.arrayListOf
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.VideoHistoryListModel
import com.priveria.weipa.notice.CallbackAlterDialogFragment
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.mine.adapter.HistoryAdapter
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu
import com.priveria.weipa.utils.setThrottleClick
import com.priveria.weipa.widget.SpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_history_backup.*

class HistoryActivity2 : BaseActivity() {
    companion object {

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, HistoryActivity2::class.java)
            context.startActivity(starter)
        }
    }

    private lateinit var adapter: HistoryAdapter
    // Sent as the type filter, and the menu sets it to "" for all types, "1" or "0".
    private var videoType = ""//1长0短
    // Group key of the last item seen by markTimeDiffKeys. It is kept across pages so that a group
    // running onto the next page is not keyed again, and it is cleared whenever the list restarts
    // at page 1.
    private var timeDiffKey = ""

    override fun getViewRes(): Int = R.layout.activity_history_backup


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar()
        initTypeMenu()
        initRecyclerView()
        initRefreshLayout()

        // The loading status is cleared in loadHistory's onFinish.
        setStatusLoading(refreshLayout)
        loadHistory()
        // Runs before any data has arrived, so here it only hides the bottom bar and sets the
        // button label.
        setEditMode(false)

        //全选
        tvChooseAll.setThrottleClick {
            // Works as a toggle: if every item is selected, all are cleared, and otherwise all
            // become selected. With an empty list, 0 equals 0 and nothing changes.
            val countChooseItem = getSelectedCount()
            if (countChooseItem == adapter.data.size) {
                for (item in adapter.data) {
                    item.isSelected = false
                }
            } else {
                for (item in adapter.data) {
                    item.isSelected = true
                }
            }
            updateDeleteText()
            adapter.notifyDataSetHasChanged()
        }

        //删除
        tvDelete.setThrottleClick {
            if (getSelectedCount() == 0) {
                ToastUtils.showShort("没有选择需要删除的记录呢")
            } else {
                CallbackAlterDialogFragment.newInstance("确定要删除吗", "删除", "取消")
                    .setMakeSureCallback {
                        // Joins the selected vids with a trailing comma, so 12 and 34 give
                        // "12,34,", which the substring trims to "12,34". The emptiness check
                        // keeps substring from getting an end index of -1.
                        val video_ids = StringBuilder()
                        for (item in adapter.data) {
                            if (item.isSelected) {
                                video_ids.append(item.vid.toString())
                                video_ids.append(",")
                            }
                        }
                        if (!TextUtils.isEmpty(video_ids)) deleteVideos(
                            video_ids.substring(
                                0,
                                video_ids.length - 1
                            )
                        )
                    }
                    .show(supportFragmentManager, "AlterDialogFragment")

            }
        }
    }

    private fun initRefreshLayout() {
        refreshLayout.setOnRefreshListener { onRefreshAction(it) }
        refreshLayout.setOnLoadMoreListener { onLoadMoreAction(it) }
    }

    private fun onRefreshAction(it: RefreshLayout) {
        // Refresh restarts from the first page and drops the key so that the first item gets its
        // group key again.
        currentPage = 1
        timeDiffKey = ""
        loadHistory()
    }

    private fun onLoadMoreAction(it: RefreshLayout) {
        // The page is advanced before the request. loadHistory rolls it back only when the page
        // comes back empty or fails.
        currentPage++
        loadHistory()
    }

    private fun initRecyclerView() {
        adapter = HistoryAdapter(activity)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)

        val spaceViewItemLine = SpaceItemDecoration(SizeUtils.dp2px(15f))
        spaceViewItemLine.setDrawTop(false)
        spaceViewItemLine.setDrawBottom(true)

        recyclerView.addItemDecoration(spaceViewItemLine)

        // Clicks are dropped while the shared ClickThrottle reports that it is blocked.
        adapter.setOnItemClickListener { position, tag, id ->
            if (ClickThrottle.getInstance().isBlocked) {
                return@setOnItemClickListener
            }
            // In edit mode a tap toggles the row's selection and refreshes only that row and the
            // delete count. Otherwise only rows with is_long 1 open the player, starting at the
            // stored duration, and other rows do nothing.
            if (adapter.data[position].isEditState) {
                adapter.data[position].isSelected = !adapter.data[position].isSelected
                updateDeleteText()
                adapter.notifyItemChanged(position)
            } else {
                //点击播放
                if (adapter.data[position].is_long == 1) {
                    //播放视频
                    VideoDetailActivity.launcher.startAtPosition(
                        activity,
                        adapter.data[position].video,
                        startDuration = adapter.data[position].duration
                    )
                }
            }

        }
    }

    private fun updateDeleteText() {
        val countChooseItem = getSelectedCount()
        // The label shows the count in brackets, so 3 selected items give "删除(3)".
        if (countChooseItem == 0) {
            tvDelete.text = "删除"
        } else {
            tvDelete.text = "删除($countChooseItem)"
        }
    }


    private fun getSelectedCount(): Int {
        var count = 0
        for (item in adapter.data) {
            if (item.isSelected) count++
        }
        return count
    }

    private fun initTitleBar() {
        initTitle(titleView, "观看历史")
        titleView.setRightButton("编辑") {
            // The mode is read back from the button's current text, so the labels set in
            // setEditMode must match these strings exactly.
            if (titleView.rightText.text == "取消") {
                setEditMode(false)
            } else if (titleView.rightText.text == "编辑") {
                setEditMode(true)
            }
            adapter.notifyDataSetHasChanged()
        }
    }

    private fun setEditMode(isEdit: Boolean) {
        if (isEdit) {
            titleView.rightText.text = "取消"
        } else {
            titleView.rightText.text = "编辑"
        }
        // The edit state is written onto each loaded item, and the item click handler reads it
        // there.
        for (item in adapter.data) {
            item.editState = isEdit
        }
        if (isEdit) {
            viewLine1.visibility = View.VISIBLE
            viewLine2.visibility = View.VISIBLE
            tvChooseAll.visibility = View.VISIBLE
            tvDelete.visibility = View.VISIBLE
        } else {
            viewLine1.visibility = View.GONE
            viewLine2.visibility = View.GONE
            tvChooseAll.visibility = View.GONE
            tvDelete.visibility = View.GONE
        }
    }

    private fun initTypeMenu() {
        val menuData = arrayListOf("全部", "只看长视频", "只看短视频")
        // Any choice restarts at page 1 with a cleared key before loading under the new filter.
        checkVideoTypeMenu.populate("", menuData) {
            timeDiffKey = ""
            currentPage = 1
            when (it) {
                menuData[0] -> {
                    videoType = ""
                    loadHistory()
                }
                menuData[1] -> {
                    videoType = "1"
                    loadHistory()
                }
                menuData[2] -> {
                    videoType = "0"
                    loadHistory()
                }
            }
        }
    }

    private fun loadHistory() {
        ApiClient.getInstance()
            .getVideoHistory(videoType, currentPage, 20, object : CacheLoadingCallback() {
                override fun onFinish() {
                    super.onFinish()
                    // Both indicators are finished because the same method serves refresh and
                    // load-more.
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    setStatusComplete()
                }

                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        val parseArray = JsonUtils2.parseArray(
                            result.data,
                            VideoHistoryListModel::class.java
                        )

                        // Runs before the page-1 check, so keys are marked on every successful
                        // page.
                        markTimeDiffKeys(parseArray)

                        // Page 1 replaces the list, including after a filter switch. Later pages
                        // are appended, and an empty later page steps the page back so the next
                        // load-more asks for it again.
                        if (currentPage == 1) {
                            adapter.replaceAll(parseArray)
                        } else {
                            if (parseArray.size == 0) {
                                currentPage--
                            } else {
                                adapter.data.addAll(parseArray)
                                adapter.notifyDataSetHasChanged()
                            }
                        }
                    } else {
                        // On a server error a load-more page is undone so it can be retried, while
                        // page 1 is left as it is.
                        if (currentPage > 1) currentPage--
                        ToastUtils.showShort(result.message)
                    }
                }


            })
    }

    private fun deleteVideos(video_ids: String) {
        // Disabled until the request ends so that a second tap cannot send the same delete twice.
        tvDelete.isEnabled = false
        ApiClient.getInstance().removeVideoHistory(video_ids, object : CacheLoadingCallback() {
            override fun onFinish() {
                super.onFinish()
                tvDelete.isEnabled = true
                // Runs on both success and failure, so edit mode always ends after a delete
                // attempt.
                setEditMode(false)
            }

            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    // Removes locally whichever items are selected when the reply arrives. This
                    // matches the ids that were sent as long as the selection does not change in
                    // the meantime.
                    val removeItems = ArrayList<VideoHistoryListModel>()
                    for (item in adapter.data) {
                        if (item.isSelected) {
                            removeItems.add(item)
                        }
                    }
                    adapter.data.removeAll(removeItems)
                    adapter.notifyDataSetHasChanged()
                } else {
                    ToastUtils.showShort(result.message)
                }
            }

        })
    }

    // Keeps the key only on the first item of each run of equal keys and blanks it on the rest.
    // For example, with an empty key, A, A, B, B become A, "", B, "", and a following page B, C
    // becomes "", C because the key is still B.
    private fun markTimeDiffKeys(datas: List<VideoHistoryListModel>) {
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
}

/*
 * Shows the paged comment list for one floor post and lets VIP users add comments. start() passes
 * the post id and comment count as extras, and initView reads them, wires the title, refresh
 * layout and list, and makes the first load. The inherited currentPage is shared by three paths.
 * Refresh and a successful send reset it to 1, load-more increments it, and loadComments steps it
 * back when a later page comes back empty. The count in topView starts from the extra and goes up
 * by one for each successful send on this screen.
 */
package com.priveria.weipa.ui.focus_on.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.widget.dialog.ListDividerDecoration
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.CommentsDataBean
import com.priveria.weipa.ui.focus_on.widget.CommentBinder
import com.priveria.weipa.widget.OnlyOneTextEmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_discuss_zone.*

class DiscussZoneActivity : BaseActivity() {
    var floorPostId = ""
    var commentCount = 0
    var adapter = BaseBinderAdapter()

    override fun getViewRes(): Int {
        return R.layout.activity_discuss_zone
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The `!!` throws if the extra is absent, so the activity must be opened with
        // floor_post_id set, as start() does.
        floorPostId = intent.getStringExtra("floor_post_id")!!
        // A missing count falls back to 0, and the header then reads "0 条评论".
        commentCount = intent.getIntExtra("comment_count", 0)
        topView.setTip("$commentCount 条评论")
        // The loading state stays until setStatusComplete runs inside loadComments' success
        // callback.
        setStatusLoading(refreshLayout)
        setupTitle()
        setupRefreshLayout()
        setupRecyclerView()
        initData()
        initListener()
    }

    private fun initListener() {
        tvSender.setOnClickListener { onSendClick(it) }
    }

    private fun setupRecyclerView() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val dividerItemDecoration = ListDividerDecoration(activity, RecyclerView.VERTICAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.shape_line_36_37_52))
        recyclerView.addItemDecoration(dividerItemDecoration)
        // CommentBinder renders the CommentsDataBean items, which is the only item type this
        // screen adds to the adapter.
        adapter.addItemBinder(CommentsDataBean::class.java, CommentBinder(), null)
    }

    private fun onSendClick(view: View) {
        // Only an is_vip value of exactly "y" allows sending, and other users are routed to
        // showMessage.
        if (userInfo2.is_vip == "y") {
            // The button stays disabled with a sending label until sendComment's onFinish restores
            // it, which blocks duplicate sends while a request is in flight.
            tvSender.isEnabled = false
            tvSender.text = "发送中"
            sendComment(etContent.text.toString().trim())
        } else {
            showMessage("购买会员后才可发表评论")
        }
    }

    private fun initData() {
        loadComments()
    }

    private fun setupRefreshLayout() {
        refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    private fun onLoadMore(it: RefreshLayout) {
        // If the new page comes back empty, loadComments decrements currentPage again, so the next
        // load-more asks for the same page.
        currentPage++
        loadComments()
    }

    private fun onRefresh(it: RefreshLayout) {
        // Resetting to page 1 makes loadComments replace the list instead of appending.
        currentPage = 1
        loadComments()
    }

    private fun setupTitle() {
        initTitle(titleView, "讨论区")
    }

    fun showMessage(content: String) {}

    fun sendComment(commentMsg: String) {
        ApiClient.getInstance().createComment(commentMsg, floorPostId, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                // On success the input is cleared and the list reloads from page 1, so the first
                // page is fetched again. The header count is then bumped locally rather than
                // refetched.
                if (result.isOk()) {
                    etContent.text.clear()
                    currentPage = 1
                    loadComments()
                    commentCount += 1
                    topView.setTip("$commentCount 条评论")
                } else {
                    ToastUtils.showShort(result.message)
                }
            }

            // The button is re-enabled here rather than in onSuccess, so a failed send also gets
            // it back.
            override fun onFinish() {
                super.onFinish()
                tvSender.isEnabled = true
                tvSender.text = "发送"
            }
        })
    }

    fun loadComments() {
        ApiClient.getInstance().getComments(currentPage, floorPostId, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk()) {
                    val infos = JsonUtils2.parseArray<CommentsDataBean>(result.data, CommentsDataBean::class.java)
                    // An empty page 1 clears the rows and shows a "暂无内容" empty view. An empty
                    // later page rolls the counter back, for example from 3 to 2.
                    if (infos.isEmpty()) {
                        if (currentPage == 1) {
                            adapter.data.clear()
                            val emptyView = OnlyOneTextEmptyView(activity)
                            emptyView.setContent("暂无内容")
                            adapter.setEmptyView(emptyView)
                        } else {
                            currentPage--
                        }
                    } else {
                        // Page 1 replaces the existing rows, and later pages are appended after
                        // them.
                        if (currentPage == 1) {
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                            adapter.addData(infos)
                        } else {
                            adapter.addData(infos)
                        }
                    }
                } else {
                    ToastUtils.showShort(result.message)
                }
                // These run for both ok and failed results, so the loading state and both refresh
                // animations end either way.
                setStatusComplete()
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context, floorPostId: String, commentCount: Int) {
            val starter = Intent(context, DiscussZoneActivity::class.java)
                .putExtra("floor_post_id", floorPostId)
                .putExtra("comment_count", commentCount)
            context.startActivity(starter)
        }
    }
}

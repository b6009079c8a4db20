/*
 * Shows the user's message list. The first page comes from a message index call that also supplies
 * a system notice and a customer-service entry, and further pages come from a separate list call.
 * onViewCreated sets up the title, pull-to-refresh, load-more and the recycler view before the
 * first load. Refresh and load-more share the currentPage counter: refresh resets it to 1 and
 * reloads the index, load-more raises it and fetches that page, and loadNextPage lowers it again
 * when a page is empty or fails. Each request callback ends both the refresh and the load-more
 * indicators when it finishes.
 */
package com.priveria.weipa.ui.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.MessageIndexModel
import com.priveria.weipa.model.MessageListItem
import com.priveria.weipa.ui.mine.widget.MessageListProvider
import com.priveria.weipa.widget.OnlyOneTextEmptyView
import kotlinx.android.synthetic.main.fragment_message.*

class MessageFragment : BaseFragment(){

    // Each MessageListItem row is drawn by MessageListProvider, which is registered in
    // initRecyclerView.
    var adapter: BaseBinderAdapter = BaseBinderAdapter()

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        setStatusLoading(refreshLayout)
        setupTitle(titleView, "我的消息")
        initRefresh()
        // The recycler view gets its adapter and binder before initData, so rows from the first
        // response can be bound.
        initRecyclerView()
        initData()
    }

    override fun getViewRes(): Int = R.layout.fragment_message

    override fun onClick(v: View?) {
    }

    private fun initData() {
        loadFirstPage()
    }

    private fun initRecyclerView() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter.addItemBinder(
            MessageListItem::class.java,
            MessageListProvider()
        )
    }

    private fun initRefresh() {
        refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request so it asks for the following page. If that
            // page comes back empty or fails, loadNextPage lowers it again.
            currentPage++
            loadNextPage()
        }
        // Refresh always goes back to the index call, which rebuilds the two pinned entries.
        refreshLayout.setOnRefreshListener {
            currentPage = 1
            loadFirstPage()
        }
    }

    private fun loadFirstPage() {
        ApiClient.getInstance()
            .getMessageIndex(currentPage, object : CacheLoadingCallback() {
                override fun onFinish() {
                    super.onFinish()
                    setStatusComplete()
                    refreshLayout.finishLoadMore()
                    refreshLayout.finishRefresh()
                }

                override fun onSuccess(t: Result) {
                    if (t.isOk) {
                        // A null parse result shows the empty view but leaves any rows already in
                        // the adapter.
                        val indexModel = JsonUtils2.parseObject(t.getData(), MessageIndexModel::class.java)
                        if (indexModel == null) {
                            adapter.setEmptyView(OnlyOneTextEmptyView(requireActivity()).apply {
                                setContent("暂无私信消息")
                            })
                        } else {
                            var feedback: MessageListItem? = indexModel.feedback
                            var notice: MessageListItem? = indexModel.notice
                            val msg = indexModel.msg

                            // A missing notice or feedback entry is replaced by a blank item, so
                            // both pinned rows appear whenever the index parses.
                            if (feedback == null) {
                                feedback = MessageListItem()
                            }
                            if (notice == null) {
                                notice = MessageListItem()
                            }

                            feedback.user_nick = "官方客服"
                            notice.user_nick = "系统消息"

                            // The two rows get the FEEDBACK and NOTICE constants of
                            // MessageListItem as their talk_id.
                            feedback.talk_id = MessageListItem.FEEDBACK
                            notice.talk_id = MessageListItem.NOTICE

                            // 系统消息和客服固定排在列表最前
                            msg.add(0, notice)
                            // Because notice is inserted first and feedback second, a msg list of
                            // three conversations becomes five rows: notice, feedback, then the
                            // three.
                            msg.add(1, feedback)

                            // Existing rows are cleared, so a refresh replaces the list instead of
                            // adding to it.
                            adapter.data.clear()
                            adapter.addData(msg)
                            // Load-more is enabled after every parsed index, whatever its size;
                            // the 15-item rule applies only in loadNextPage.
                            refreshLayout.setEnableLoadMore(true)
                        }
                    } else {
                        ToastUtils.showShort(t.getMessage())
                    }
                }
            })
    }

    private fun loadNextPage() {
        ApiClient.getInstance()
            .getMsgListV2(currentPage, object : CacheLoadingCallback() {
                override fun onFinish() {
                    super.onFinish()
                    setStatusComplete()
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }

                override fun onSuccess(t: Result) {
                    if (t.isOk) {
                        val list =
                            JsonUtils2.parseArray(t.getData(), MessageListItem::class.java)
                        // A page of fewer than 15 items is treated as the last one: 12 items turn
                        // load-more off, while 15 or more keep it on.
                        refreshLayout.setEnableLoadMore(list.size >= 15)
                        // On page 1 the result replaces the rows or shows the empty view; later
                        // pages are appended.
                        if (currentPage == 1) {
                            if (list.isEmpty()) {
                                adapter.setEmptyView(OnlyOneTextEmptyView(requireActivity()).apply {
                                    setContent("暂无私信消息")
                                })
                            } else {
                                adapter.data.clear()
                                adapter.addData(list)
                            }
                        } else {
                            if (list.isEmpty()) {
                                currentPage--
                            } else {
                                adapter.addData(list)
                            }
                        }
                    } else {
                        // A failed later page lowers the counter so the next load-more asks for
                        // the same page again; page 1 is never lowered.
                        if (currentPage > 1) currentPage--
                        ToastUtils.showShort(t.getMessage())
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 收到对应的请求码和结果码时重新加载第一页
        if (requestCode == 111
            && resultCode == 222
        ) {
            // The page is reset before reloading, so the next load-more asks for page 2.
            currentPage = 1
            loadFirstPage()
        }
    }

    companion object {
        fun newInstance(): MessageFragment {
            val args = Bundle()
            val fragment = MessageFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}

/*
 * Lists a video's comments in pages and lets the user post a new one. newInstance stores the
 * VideoDetails as a serializable argument, and it is read lazily. Its id keys both loading and
 * posting. onViewCreated shows the current user's avatar, starts the first load and then wires the
 * list, the refresh layout and the send button. The inherited currentPage is shared by refresh
 * (reset to 1), load-more (incremented) and loadComments (decremented after an empty later page).
 * Posting does not reload the list, because CommentPostCallback only shows a toast.
 */
package com.priveria.weipa.ui.focus_on.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priveria.framework.net.Result
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.CommentModel
import com.priveria.weipa.model.VideoDetails
import com.priveria.weipa.utils.singleClick
import com.priveria.weipa.utils.getUserInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout

class VideoCommentFragment : BaseFragment() {

    /**
     * The adapter is a field created with the fragment, so a load that finishes before
     * setupRecyclerView still fills the same adapter the list later attaches.
     */
    private var commentAdapter = CommentAdapter().apply {
        setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }
    private val videoDetails: VideoDetails by lazy {
        // Casting a missing argument to the non-null VideoDetails type throws, so the fragment has
        // to come from newInstance.
        arguments?.getSerializable(VIDEO_ID) as VideoDetails
    }

    companion object {
        /**
         * This is the bundle key under which newInstance stores the whole VideoDetails object.
         */
        const val VIDEO_ID = "videoId"
        fun newInstance(videoDetails: VideoDetails) = VideoCommentFragment().apply {
            arguments = Bundle().apply {
                putSerializable(VIDEO_ID, videoDetails)
            }
        }
    }

    override fun getViewRes() = R.layout.frg_video_comment

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        ImageLoadUtils.loadCircleImage(
            context,
            getUserInfo().avatar,
            requireView().findViewById(R.id.iv_avatar)
        )
        // The load starts before the views are wired, and its results go into commentAdapter once
        // they arrive.
        loadComments()
        setupRecyclerView()
        setupRefreshLayout()
        setupSendButton()
    }

    private fun setupSendButton() {
        requireView().findViewById<ImageView>(R.id.iv_send).singleClick {
            sendComment()
        }
    }

    private fun sendComment() {
        val content = requireView().findViewById<EditText>(R.id.et_content).text.toString()

        // Only an empty string is rejected. Whitespace-only text is not trimmed and is sent as is,
        // and the input is left unchanged after posting.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入")
            return
        }

        ApiClient.getInstance().addComment(
            videoDetails.id,
            content,
            CommentPostCallback()
        )
    }

    private fun setupRefreshLayout() {
        requireView().findViewById<XRefreshLayout>(R.id.refresh_layout).run {
            setOnRefreshListener {
                onRefresh(it)
            }
            setOnLoadMoreListener {
                onLoadMore(it)
            }
        }
    }

    /**
     * Page 1 makes loadComments call setList, which replaces every row.
     */
    private fun onRefresh(it: RefreshLayout) {
        currentPage = 1
        loadComments()
    }

    /**
     * An empty result for the new page makes loadComments undo this increment.
     */
    private fun onLoadMore(it: RefreshLayout) {
        currentPage++
        loadComments()
    }

    override fun onClick(v: View?) {

    }

    private fun loadComments() {
        ApiClient.getInstance().getVideoComments(
            videoDetails.id,
            currentPage,
            object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        val videoInfos = JsonUtils2.parseArray(
                            result.data, CommentModel::class.java
                        ) ?: return
                        if (currentPage == 1) {
                            commentAdapter.setList(videoInfos)
                        } else {
                            commentAdapter.addData(videoInfos)
                            // The data is appended first and then the page is stepped back when it
                            // was empty, for example page 4 with no rows leaves currentPage at 3.
                            if (ObjectUtils.isEmpty(videoInfos)) currentPage--
                        }
                    }
                    // This is reached for ok and non-ok results alike, and a non-ok result shows
                    // no message.
                    setStatusComplete()
                    // `view` is null once the fragment's view is gone, and the finish calls are
                    // then skipped.
                    view?.findViewById<XRefreshLayout>(R.id.refresh_layout)?.run {
                        finishRefresh()
                        finishLoadMore()
                    }
                }
            })
    }

    fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_comment).run {
            adapter = commentAdapter
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks that the throttle reports as too fast return here, and other clicks do nothing
        // further.
        if (ClickThrottle.getInstance().isFastClick()) {
            return
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Builds the media library home: a recent-watch list, a nested collect/unlock section, and entry
 * rows for search, creation, history and collected labels. onViewCreated creates the adapter
 * before setupClickListeners, because that method attaches the item click to it. It then adds
 * UserPostsFragment into flContainer. loadHistory fetches the watch list each time the fragment
 * becomes visible, and again when a NoticeEvent with code 1 and data 2 arrives on the main thread.
 * The search hint shows the video_all count from the login config, with a fixed fallback text when
 * it is missing.
 */
package com.priveria.weipa.ui.mediaLibrary

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FragmentUtils
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2 as JsonUtil
import com.priveria.framework.net.Result
import com.priveria.framework.widget.ItemView
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.NoticeEvent
import com.priveria.weipa.model.VideoHistoryListModel
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.mine.activity.CreationCenterActivity
import com.priveria.weipa.ui.search.SearchAct
import com.priveria.weipa.utils.LoginInfoUtils
import com.priveria.weipa.utils.getUserInfo
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.Click
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能：媒体库主页
 */
class MediaLibraryFragment : BaseFragment() {

    private lateinit var adapter: WatchHistoryAdapter

    /**
     * Never reassigned here, so loadHistory always requests history with an empty keyword.
     */
    private var keyword: String = ""


    override fun getViewRes() = R.layout.frg_media

    override fun onClick(v: View?) {

    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // Must be assigned before setupClickListeners runs, since that sets its item click
        // listener and the lateinit field would throw otherwise.
        adapter = WatchHistoryAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_watch_record).adapter = adapter

        // Added through the child fragment manager, so the posts section is tied to this
        // fragment's lifecycle.
        FragmentUtils.add(childFragmentManager, UserPostsFragment.newInstance(), R.id.flContainer)

        updateSearchHint()
        setupClickListeners()
        requireView().findViewById<ItemView>(R.id.item_create_center).setRightText(getUserInfo().type_text)
    }

    private fun updateSearchHint(){
        // A null anywhere along loginDeviceInfo, config, rule or video_all selects the fallback
        // hint. For example, a video_all of 5000 gives "搜索5000个视频".
        if(LoginInfoUtils.loginDeviceInfo?.config?.rule?.video_all == null){
            requireView().findViewById<TextView>(R.id.tv_search).hint = "搜索10万个视频"
        }else{
            requireView().findViewById<TextView>(R.id.tv_search).hint = "搜索${LoginInfoUtils.loginDeviceInfo?.config?.rule?.video_all}个视频"
        }

    }

    override fun onVisibilityChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibilityChanged(isVisibleToUser, invokeInResumeOrPause)
        // Reloads on every show, not only the first, so the list reflects videos watched since it
        // was last visible.
        if(isVisibleToUser) {
            loadHistory()
        }
    }

    // 添加点击事件监听逻辑
    private fun setupClickListeners() {

        // 搜索框点击跳转
        requireView().findViewById<TextView>(R.id.tv_search).Click {
            SearchAct.launch(attachedActivity)
        }

        // 创作跳转
        requireView().findViewById<ImageView>(R.id.iv_create).Click {
            // An empty or null upload_auth sends the user to the create page instead of the
            // creation center. The item_create_center row below uses the same rule.
            if(TextUtils.isEmpty(getUserInfo().upload_auth)) {
                UrlNavigator.openCreatePage(attachedActivity)
            }else{
                CreationCenterActivity.start(attachedActivity)
            }
        }

        // 我的创作跳转
        requireView().findViewById<ItemView>(R.id.item_create_center).Click {
            if(TextUtils.isEmpty(getUserInfo().upload_auth)) {
                UrlNavigator.openCreatePage(attachedActivity)
            }else{
                CreationCenterActivity.start(attachedActivity)
            }
        }

        // 观看历史跳转
        requireView().findViewById<ItemView>(R.id.item_watch_history).Click {
            HistoryActivity.start(attachedActivity)
        }

        // 合集标签跳转
        requireView().findViewById<ItemView>(R.id.item_collect_label).Click {
            CollectedLabelAct.start(attachedActivity)
        }

        // 观看历史中点击长视频跳转至视频详情页
        adapter.setOnItemClickListener { adapter, _, position ->
            if(ClickThrottle.getInstance().isFastClick()) {
                return@setOnItemClickListener
            }
            val model = adapter.data[position] as VideoHistoryListModel
            // Only items with is_long equal to 1 open the detail page, and other taps do nothing.
            // The item's duration is passed as the start position.
            if (model.is_long == 1) {
                val video = model.video
                VideoDetailActivity.launcher.startAtPosition(attachedActivity, video, model.duration)
            }
        }
    }

    private fun loadHistory() {
        // Requests the inherited currentPage with a page size of 10. The result replaces the
        // adapter's whole list rather than appending.
        ApiClient.getInstance().getVideoHistory(keyword, currentPage, 10, object : CacheLoadingCallback() {
            override fun onFinish() {
                super.onFinish()
                setStatusComplete()
            }

            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    // A null parse result is passed to setList unchanged.
                    val list: List<VideoHistoryListModel>? = JsonUtil.parseArray(result.data, VideoHistoryListModel::class.java)
                    adapter.setList(list)
                } else {
                    // On a non-ok result the existing list stays and only the message is shown.
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeEvent(notice: NoticeEvent) {
        if (notice.isCode(1)) {
            // Code 1 events must carry an Int in data for this cast; only the value 2 triggers a
            // history reload.
            if (notice.data as Int == 2) {
                loadHistory()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

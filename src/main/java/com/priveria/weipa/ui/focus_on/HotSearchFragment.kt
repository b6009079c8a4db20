/*
 * Shows a two-column grid of ranked video entries, filled either from a JSON string passed in the
 * arguments or, when no string was passed, from a request for the argument tag's videos. The
 * choice is made once in onViewCreated, after the adapter exists, and both paths number the
 * entries with assignIndexes before handing them to the adapter. Tapping an entry fetches its full
 * details, copies them into a VideoInfo2 and opens VideoDetailActivity for long videos. The tvMore
 * link depends on tagVideo, which only the tag request sets.
 */
package com.priveria.weipa.ui.focus_on

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.lzy.okgo.OkGo
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.SearchIndexModel
import com.priveria.weipa.model.SearchIndexTagVideo
import com.priveria.weipa.model.VideoDetails
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.focus_on.adapter.HotSearchAdapter
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.ViewUtils
import com.priveria.weipa.widget.SpaceItemDecoration

class HotSearchFragment : BaseFragment() {
    var adapter: HotSearchAdapter? = null
    var tagBean: SearchIndexModel.TagBean? = null
    var hotBeanString: String? = ""
    /**
     * Stays null on the JSON-string path, so the tvMore click does nothing there.
     */
    var tagVideo: SearchIndexTagVideo? = null

    override fun getViewRes(): Int {
        return R.layout.fragment_find_hot_search
    }

    override fun onClick(v: View?) {

    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        // newInstance omits an empty string, so the key is absent, this becomes null and the tag
        // request is chosen instead.
        hotBeanString = arguments?.getString("hotBeanString")
        arguments?.getSerializable("tagBean")?.let {
            tagBean = it as SearchIndexModel.TagBean
        }
        // Must run before either data path, because both fill the grid through adapter?.replaceAll
        // and a null adapter would drop the data silently.
        initRecyclerView()

        hotBeanString?.let {
            val parseArray = JsonUtils2.parseArray(it, SearchIndexModel.HotBean::class.java)
            assignIndexes(parseArray as ArrayList<SearchIndexModel.HotBean>)
            adapter?.replaceAll(parseArray)
        } ?: run {
            tagBean?.let {
                loadTagVideos(it)
            }
        }


        // The click needs both more_link and position from the tag response; if either is missing,
        // nothing happens.
        ViewUtils.setThrottledClick(requireView().findViewById<TextView>(R.id.tvMore)){
            tagVideo?.more_link?.let {more_link->
                tagVideo?.position?.let {
                    UrlNavigator.handleUrl(attachedActivity, more_link, position = it)
                }
            }

        }

    }

    override fun onVisibilityChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibilityChanged(isVisibleToUser, invokeInResumeOrPause)
        // When the fragment is hidden, pending requests tagged videoInfo are cancelled; becoming
        // visible again does not restart them.
        if (!isVisibleToUser) {
            OkGo.cancelTag(OkGo.getInstance().okHttpClient, "videoInfo")
        }
    }

    /**
     * Numbers entries in place from 1, so a list of three gets indexes 1, 2 and 3.
     */
    private fun assignIndexes(data: ArrayList<SearchIndexModel.HotBean>) {
        data.forEachIndexed { index, it ->
            it.index = index + 1

        }
    }

    private fun initRecyclerView() {
        adapter = HotSearchAdapter(attachedActivity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(attachedActivity, 2)
        val spaceViewItemLine =
            SpaceItemDecoration(SizeUtils.dp2px(20F))
        spaceViewItemLine.setIncludeFirst(false)
        spaceViewItemLine.setIncludeLast(false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(spaceViewItemLine)

        // ClickThrottle drops rapid repeat taps; the tapped entry only supplies an id, and full
        // details are fetched before anything opens.
        adapter?.setOnItemClickListener { position, tag, id ->
            if (ClickThrottle.getInstance().isThrottled()) return@setOnItemClickListener
            adapter?.data?.get(position)?.let {
                loadVideoDetail(it.id)
            }
        }
    }

    private fun loadVideoDetail(video_id: Int) {
        // The dialog is hidden in onFinish, so it closes whether or not the result is ok.
        showLoadingDialog()
        ApiClient.getInstance().getVideoInfo(video_id, object : CacheLoadingCallback(){
            override fun onFinish() {
                super.onFinish()
                hideLoadingDialog()
            }

            override fun onSuccess(result: Result) {
                if (!result.isOk) {
                    ToastUtils.showShort(result.message)
                    return
                }
                val videoDetails = JsonUtils2.parseObject(result.data, VideoDetails::class.java)
                val videoInfo2 = VideoInfo2()
                videoInfo2.setMu(videoDetails.mu)
                videoInfo2.setId(videoDetails.id)
                videoInfo2.setTitle(videoDetails.title)
                videoInfo2.setCover(videoDetails.cover)
                videoInfo2.setStatus(videoDetails.status)
                videoInfo2.setCoins(videoDetails.coins)
                // mu takes priority for smu: if mu is empty, smu is copied as given; otherwise mu
                // fills both fields.
                if (TextUtils.isEmpty(videoDetails.mu)) {
                    videoInfo2.setSmu(videoDetails.smu)
                } else {
                    videoInfo2.setSmu(videoDetails.mu)
                }
                videoInfo2.setCategory(videoDetails.category)
                videoInfo2.setLike(videoDetails.like)
                videoInfo2.setComment(videoDetails.comment_count)
                videoInfo2.setIs_free(videoDetails.is_free)
                videoInfo2.setFrom(videoDetails.from)
                // The boolean is stored as 1 for true and 0 for false.
                videoInfo2.setIs_long(if (videoDetails.is_long) 1 else 0)
                videoInfo2.setUser(videoDetails.user)
                videoInfo2.setDuration(videoDetails.duration / 1000)
                videoInfo2.setHot(videoDetails.hot)
                videoInfo2.setPlay(videoDetails.play)
                // Only long videos open the detail screen; for others the fetched details are
                // built but nothing opens.
                if (videoDetails.is_long) {
                    VideoDetailActivity.launcher.startAtPosition(
                        attachedActivity,
                        videoInfo2
                    )
                }
            }

        })
    }

    /**
     * On an ok result this keeps the response in tagVideo, numbers and shows its video_list, then
     * labels and reveals tvMore; otherwise it shows the server message.
     */
    private fun loadTagVideos(tagBean: SearchIndexModel.TagBean) {
        ApiClient.getInstance().getIndexTagVideo(tagBean.id, object : CacheLoadingCallback() {
            override fun onFinish() {
                super.onFinish()
            }

            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val parseArray = JsonUtils2.parseObject(result.data, SearchIndexTagVideo::class.java)
                    tagVideo = parseArray
                    assignIndexes(parseArray.video_list as ArrayList<SearchIndexModel.HotBean>)
                    adapter?.replaceAll(parseArray.video_list)
                    // The view may already be destroyed when the response arrives, and then the
                    // label update is skipped.
                    view?.findViewById<TextView>(R.id.tvMore)?.also {
                        it.text = "更多${tagBean!!.title}"
                    }
                    view?.findViewById<TextView>(R.id.tvMore)?.visibility = View.VISIBLE
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    companion object HotSearchFactory {
        /**
         * tagBean is always stored, while hotBeanString is stored only when non-empty, which is
         * what sends the fragment down the tag path.
         */
        fun newInstance(tagBean: SearchIndexModel.TagBean, hotBeanString: String = "") = HotSearchFragment().apply {
            val args = Bundle()
            if (!TextUtils.isEmpty(hotBeanString)){
                args.putString("hotBeanString",hotBeanString)

            }
            args.putSerializable("tagBean", tagBean)
            arguments = args
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}

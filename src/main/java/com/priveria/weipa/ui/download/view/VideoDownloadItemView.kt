/*
 * Renders one download task: a cover sized by whether the video is long, the title, status text
 * with speed and progress, and a duration label shown only for long videos. In multi-choice mode a
 * selection icon reflects the task's checked flag. A click acts on the task's status: it pauses a
 * running download, starts a pending, paused or failed one, or opens the player for a finished
 * task. Child views are found through findCachedView, which stores each lookup in viewCache.
 */
package com.priveria.weipa.ui.download.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseCheckableView
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.Task
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.download.DeskVideoPlayActivity
import com.priveria.weipa.ui.download.queue.DownloadManager2
import com.shuyu.gsyvideoplayer.utils.CommonUtil

@SuppressLint("SetTextI18n")
class VideoDownloadItemView(context: Context?) : BaseCheckableView<Task>(context) {
    /**
     * Maps view ids to views already found, so repeated binds skip findViewById.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // Only non-null results are cached, so an id missing from the layout is searched again on
        // every call.
        val view = viewCache[id] ?: findViewById<View>(id)
        if (view != null) {
            viewCache[id] = view
        }
        return view
    }

    // 1 = not yet downloaded, 2 = download finished
    private var stateMode = 1

    override fun initView() {
        super.initView()
        setOnClickListener(this)
    }

    override fun getViewRes(): Int {
        return R.layout.item_view_download_video
    }

    override fun update() {
        super.update()
        //调整高宽比
        updateCoverSize()

        if ((choiceMode == 0)) {
            setOnClickListener(this)
        }
        ImageLoadUtils.loadRoundedImage(
            context, data.cover,
            findCachedView(R.id.ivVideoCover) as ImageView
        )
        (findCachedView(R.id.tvVideoTitle) as TextView).text = data.title
        val info = VideoInfo2().apply {
            coins = data.expendCoins
        }
        // Finished tasks (111) show state and progress only. Other statuses add speed, e.g. status
        // 109, speed 250 and progress 40 give "下载中   250K/s  40%".
        if (data.status == 111) {
            (findCachedView(R.id.tvDownloadProgress) as TextView).text = "${getStateText(data)}  ${data.progress}%"
        } else {
            (findCachedView(R.id.tvDownloadProgress) as TextView).text =
                "${getStateText(data)}   ${data.speed}K/s  ${data.progress}%"
        }
        (findCachedView(R.id.tvCurrentState) as TextView).text = getStateText(data)

        // A status outside 108–112 leaves stateMode at its previous value.
        when (data.status) {
            108, 109, 110, 112 -> {
                stateMode = 1
            }
            111 -> {
                stateMode = 2
            }
        }

        /**
         * 判断视频长短
         */
        if (data.isLong) {
            (findCachedView(R.id.tvDuration)as TextView).text = CommonUtil.stringForTime(data.duration)
            (findCachedView(R.id.tvDuration) as TextView).visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.tvDuration) as TextView).visibility = View.GONE
        }
    }

    private fun updateCoverSize() {
        val lpImg = (findCachedView(R.id.ivVideoCover)as ImageView).layoutParams as ConstraintLayout.LayoutParams
        // Long videos get a landscape 166×93 cover and others a portrait 120×160 one; both pass
        // through SizeUtils.dp2px.
        if (data?.isLong == true) {
            lpImg.width = SizeUtils.dp2px(166f)
            lpImg.height = SizeUtils.dp2px(93f)
        } else {
            lpImg.width = SizeUtils.dp2px(120f)
            lpImg.height = SizeUtils.dp2px(160f)
        }
        (findCachedView(R.id.ivVideoCover)as ImageView).layoutParams = lpImg
    }

    /**
     * Maps the download status codes 108–112 to display labels. Any other code yields an empty
     * string.
     */
    fun getStateText(task: Task): String {
        return when (task.status) {
            108 -> "待下载"
            109 -> "下载中"
            110 -> "下载暂停"
            111 -> "下载完成"
            112 -> "下载出现问题"
            else -> ""
        }
    }

    /**
     * In single-choice mode the selection icon is hidden.
     */
    override fun updateSingleChoice() {
        (findCachedView(R.id.ivChooseState)as ImageView?)!!.visibility = View.GONE
    }

    /**
     * In multi-choice mode the icon is shown, and its drawable is chosen from the task's isChecked
     * flag: selected when true, unselected otherwise.
     */
    override fun updateMultiChoice() {
        (findCachedView(R.id.ivChooseState)as ImageView?)!!.visibility = View.VISIBLE
        if (data!!.isChecked) ((findCachedView(R.id.ivChooseState)as ImageView?))?.setImageDrawable(
            ContextCompat.getDrawable(
                                context,
                                R.drawable.download_selected
                            )
        )
        else (findCachedView(R.id.ivChooseState)as ImageView?)?.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.download_unselected
            )
        )
    }

    override fun onClick(v: View) {
        // Download actions are keyed by originDownloadUrl. A finished task opens the player with
        // its id instead. Other statuses do nothing.
        when (data.status) {
            109 -> DownloadManager2.getInstance().pause(data.originDownloadUrl)
            110, 112, 108 -> DownloadManager2.getInstance().start(data.originDownloadUrl)
            111 -> {
                DeskVideoPlayActivity.start(context, data.id.toInt())
            }
            else -> {}
        }
    }

}

/*
 * Shows a long-video card from a VideoInfo2: cover, like and play counts, title, duration,
 * uploader avatar, diamond label and nickname. update rebinds every view from the current data.
 * initView attaches a single avatar tap handler that reads data at tap time, reports an analytics
 * event and opens the uploader's personal page with this video.
 */
package com.priveria.weipa.ui.mine.widget

import com.priveria.weipa.utils.getUserInfo
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.priveria.framework.base.BaseAdapterView
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.mine.profile_home.PersonalHomePageActivity
import com.priveria.weipa.utils.AnalyticsReporter
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.widget.DiamondLabelView
import com.shuyu.gsyvideoplayer.utils.CommonUtil

class LongVideoItemView(context: Context?) : BaseAdapterView<VideoInfo2>(context) {
    // initView runs from the base constructor, before this class's initializers: made on first use.
    private var viewCache: MutableMap<Int, View>? = null
    val cachedViews: MutableMap<Int, View>
        get() = viewCache ?: mutableMapOf<Int, View>().also { viewCache = it }
    /**
     * Images load with the application context. Hot and play values below zero are shown as 0
     * before formatting, e.g. a hot of -3 is formatted from "0".
     */
    override fun update() {
        val appContext = context.applicationContext
        ImageLoadUtils.loadRoundedImage(
            appContext,
            data?.cover,
            findCachedView(R.id.iv_cover) as ImageView?
        )
        (findCachedView(R.id.tv_like_num) as TextView).setText(
            NumberFormatUtils.formatCount(
                ((if ((data.getHot() < 0)) 0 else data.getHot()).toString() + "")
            )
        )
        (findCachedView(R.id.tv_play_num) as TextView).setText(
            NumberFormatUtils.formatCount(
                ((if ((data.play < 0)) 0 else data.play).toString() + "")
            )
        )
        (findCachedView(R.id.tvVideoTitle) as TextView).setText(data.title)
        (findCachedView(R.id.tvVideoTime) as TextView).setText(CommonUtil.stringForTime(data.duration))

        // A hidden avatar skips the image request entirely; otherwise the circle image is loaded
        // before the view is shown.
        if (data.isHiddenAvatar) {
            (findCachedView(R.id.ivAvatar) as ImageView).isVisible = false

        } else {
            ImageLoadUtils.loadCircleImage(appContext, data.user?.avatar, findCachedView(R.id.ivAvatar) as ImageView?)
            (findCachedView(R.id.ivAvatar) as ImageView).isVisible = true

        }
        (findCachedView(R.id.llDiamondContainer) as DiamondLabelView).updateDiamondLabel(data.getCoins(),data.getIs_free()==1)

        //nickname
        var name = data.user?.nick
        // Setting an empty string for a null or empty nickname keeps the label from showing a name
        // bound earlier.
        if (name.isNullOrEmpty() || TextUtils.isEmpty(name)) {
            (findCachedView(R.id.tvNickname) as TextView).setText("")
        } else {
            (findCachedView(R.id.tvNickname) as TextView).setText(name)
        }

    }
    /**
     * True when the card uploader's code matches the current user's code from getUserInfo.
     */
    private fun isOwnProfile(): Boolean {
        var targetId = data.user.code
        var userInfo = getUserInfo()
        var uid = userInfo.code
        var isMe = targetId == uid
        return isMe
    }
    override fun getViewRes() = R.layout.view_item_long_video
    override fun initView() {
        (findCachedView(R.id.ivAvatar) as ImageView).setOnClickListener {
            // The event is reported before the personal page is launched.
            AnalyticsReporter.getInstance().reportClickEvent("点击 长视频头像 进入个人界面")
            PersonalHomePageActivity.Launcher.startWithVideo(context, data)
        }
    }
    override fun onClick(v: View) {

    }
    fun clearCache() {
        cachedViews.clear()
    }
    /**
     * Caches only views that were found; clearCache empties it so later calls search the layout
     * again.
     */
    fun findCachedView(viewId: Int): View? {
        var view = cachedViews[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                cachedViews[viewId] = view
            }
        }
        return view
    }
}

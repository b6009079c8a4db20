/*
 * Binds a recommended video to a grid row: cover, like and play counts, title, duration, uploader
 * avatar and nickname, and a coin label. The click handlers are set once in init and read the
 * current data when tapped, so each rebind changes what they open. Tapping the row opens the video
 * detail, and tapping the avatar opens the uploader's home page.
 */
package com.priveria.weipa.ui.mine.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity
import com.priveria.weipa.ui.focus_on.widget.FocusViewHolder
import com.priveria.weipa.ui.mine.profile_home.PersonalHomePageActivity
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.utils.ViewUtils
import com.priveria.weipa.widget.DiamondLabelView
import com.shuyu.gsyvideoplayer.utils.CommonUtil

class VideoRecommendHolder(var context: Context, itemView: View) : FocusViewHolder<RecommendBinderModel>(itemView) {
    lateinit var data: VideoInfo2

    init {
        ViewUtils.setClickListener(itemView) {
            VideoDetailActivity.launcher.startAtPosition(context, data)
        }
        // This lookup uses the id from com.hj.chen.lao0713.R, while bind shows or hides the view
        // found through com.priveria.weipa.R.id.ivAvatar.
        ViewUtils.setClickListener(itemView.findViewById<ImageView>(com.hj.chen.lao0713.R.id.ivAvatar)) {
            PersonalHomePageActivity.Launcher.startWithVideo(context, data)
        }
    }

    override fun bind(d: RecommendBinderModel) {
        data = d.videoInfo2
        ImageLoadUtils.loadRoundedImage(context.applicationContext, data.cover, itemView.findViewById<ImageView>(R.id.iv_cover))

        // Negative counts are clamped to 0, so -5 is formatted as "0".
        val hot = if (data.hot < 0) 0 else data.hot
        itemView.findViewById<TextView>(R.id.tv_like_num).text = NumberFormatUtils.formatCount(hot.toString())

        val play = if (data.play < 0) 0 else data.play
        itemView.findViewById<TextView>(R.id.tv_play_num).text = NumberFormatUtils.formatCount(play.toString())

        itemView.findViewById<TextView>(R.id.tvVideoTitle).text = data.title
        itemView.findViewById<TextView>(R.id.tvVideoTime).text = CommonUtil.stringForTime(data.duration)

        val ivAvatar = itemView.findViewById<ImageView>(R.id.ivAvatar)
        // Visibility is set on both branches because holders are reused; a hidden avatar would
        // otherwise stay hidden for the next video.
        if (data.isHiddenAvatar) {
            ivAvatar.visibility = View.GONE
        } else {
            ImageLoadUtils.loadCircleImage(context.applicationContext, data.user?.avatar, itemView.findViewById<ImageView>(R.id.ivAvatar))
            ivAvatar.visibility = View.VISIBLE
        }

        // 金币
        itemView.findViewById<DiamondLabelView>(R.id.llDiamondContainer).updateDiamondLabel(data.coins, data.is_free == 1)

        // 昵称
        if (data.user==null || TextUtils.isEmpty(data.user?.nick)) {
            // A missing user or an empty nick writes an empty string rather than leaving the
            // previous row's name.
            itemView.findViewById<TextView>(R.id.tvNickname).text = ""
        } else {
            itemView.findViewById<TextView>(R.id.tvNickname).text = data.user?.nick
        }
    }
}

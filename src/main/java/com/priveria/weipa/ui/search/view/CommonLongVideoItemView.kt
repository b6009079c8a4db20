/*
 * Binds one VideoInfo2 to a search-result row for a long video. initView finds the cover and
 * avatar images and makes an avatar tap open the uploader's profile. update loads both images,
 * then fills the title, nickname, like count, duration and diamond label from the current data.
 */
package com.priveria.weipa.ui.search.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.hj.chen.lao0713.R
import com.priveria.framework.base.BaseView
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.mine.profile_home.PersonalHomePageActivity
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.widget.DiamondLabelView
import com.shuyu.gsyvideoplayer.utils.CommonUtil

class CommonLongVideoItemView(context: Context) : BaseView<VideoInfo2>(context) {

    var ivCover: ImageView? = null
    var ivAvatar: ImageView? = null

    override fun initView() {
        ivAvatar = findViewById(R.id.ivAvatar)
        ivCover = findViewById(R.id.ivCover)
        // The listener reads data when the tap happens, so it opens the profile for whichever item
        // is bound at that moment.
        ivAvatar?.setOnClickListener {
            PersonalHomePageActivity.startWithVideo(context, data)
        }
    }

    override fun update() {
        ImageLoadUtils.loadRoundedImage(context, data.cover, ivCover)
        ImageLoadUtils.loadCircleImage(context, data.user.avatar, ivAvatar)
        // These ids come from com.priveria.weipa.R while the avatar and cover ids come from another
        // R class; all must resolve in layout_search_long_video.
        findViewById<TextView>(com.priveria.weipa.R.id.tvVideoTitle).text = data.title
        findViewById<TextView>(com.priveria.weipa.R.id.tvUserName).text = data.user.nick
        // The like count is turned into a string before formatting.
        findViewById<TextView>(com.priveria.weipa.R.id.tvLikeNum).text = NumberFormatUtils.formatCount(data.like.toString())
        findViewById<TextView>(com.priveria.weipa.R.id.tvVideoTime).text = CommonUtil.stringForTime(data.duration)
        // The item counts as free only when is_free equals 1; any other value passes false along
        // with the coin count.
        findViewById<DiamondLabelView>(com.priveria.weipa.R.id.llDiamondContainer).updateDiamondLabel(data.coins,data.is_free==1)
    }

    override fun getViewRes(): Int = com.priveria.weipa.R.layout.layout_search_long_video
}

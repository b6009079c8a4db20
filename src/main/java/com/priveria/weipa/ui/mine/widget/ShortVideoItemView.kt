/*
 * Hands all binding to the shared bindVideoCard helper, passing this view and the ids of its cover
 * and duration views.
 */
package com.priveria.weipa.ui.mine.widget

import android.content.Context
import com.hj.chen.lao0713.R
import com.priveria.framework.base.BaseAdapterView
import com.priveria.weipa.model.VideoInfo2
import com.priveria.weipa.ui.focus_on.widget.bindVideoCard

/**
 * One short-video card of a grid: cover, author, title, counts, duration and diamond label.
 */
class ShortVideoItemView(context: Context) : BaseAdapterView<VideoInfo2>(context) {

    override fun getViewRes(): Int = R.layout.view_item_short_video

    override fun initView() {
    }

    override fun update() {
        // With no data the helper is not called, so the card keeps what it showed before.
        bindVideoCard(this, data ?: return, R.id.iv_cover, R.id.tvDuration)
    }
}

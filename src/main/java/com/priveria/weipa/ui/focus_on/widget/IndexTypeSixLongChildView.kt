/*
 * Fills the same long-video card as the row view. bindVideoCard binds view_item_long_video with
 * iv_cover as the cover and tvVideoTime as the duration; only the module that uses it differs.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import com.hj.chen.lao0713.R
import com.priveria.framework.base.BaseAdapterView
import com.priveria.weipa.model.VideoInfo2

/**
 * One video of the six-long-videos module grid: the long-video card.
 */
class IndexTypeSixLongChildView(context: Context) : BaseAdapterView<VideoInfo2>(context) {

    override fun getViewRes(): Int = R.layout.view_item_long_video

    override fun initView() {
    }

    override fun update() {
        bindVideoCard(this, data, R.id.iv_cover, R.id.tvVideoTime)
    }
}

/*
 * Binds a VideoInfo2 through bindVideoCard, with ivVideoCover as the cover and tvVideoTime as the
 * duration, then writes the title into tvUserName.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.framework.base.BaseAdapterView
import com.priveria.weipa.model.VideoInfo2

/**
 * One card of the preview-video module: the cover (a preview player plays over it when the row
 * snaps to it), the author and the video's counts; tvUserName carries the title.
 */
class IndexTypePreviewVideoChildView(context: Context) : BaseAdapterView<VideoInfo2>(context) {

    override fun getViewRes(): Int = R.layout.layout_recommended_item_view

    override fun initView() {
    }

    override fun update() {
        bindVideoCard(this, data, R.id.ivVideoCover, R.id.tvVideoTime)
        // The nullable lookup lets a layout without tvUserName skip the title.
        findViewById<TextView?>(R.id.tvUserName)?.text = data.title
    }
}

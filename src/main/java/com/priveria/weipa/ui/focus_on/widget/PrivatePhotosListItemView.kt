/*
 * Inflates item_view_private_photo_detail and, on each update, writes the album's like count into
 * tvHeartNum.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.framework.base.BaseView
import com.priveria.weipa.model.PhotosListModel
import com.priveria.weipa.utils.NumberFormatUtils

/**
 * One album of the private-photo list, with its like count.
 */
class PrivatePhotosListItemView(context: Context) : BaseView<PhotosListModel>(context) {

    override fun getViewRes(): Int = R.layout.item_view_private_photo_detail

    override fun initView() {
    }

    override fun update() {
        // A negative count is raised to 0 before formatting, so -3 shows as 0. A layout without
        // tvHeartNum is skipped.
        findViewById<TextView?>(R.id.tvHeartNum)?.text =
            NumberFormatUtils.formatCount(maxOf(data.like_count, 0).toString())
    }
}

/*
 * Binds each video line's name into tv_line and colors it red when it exactly matches the owning
 * LineChooseDialog's lineName, with the comparison case-sensitive.
 */
package com.priveria.weipa.ui.focus_on

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.model.VideoDetails

class LineAdapter(private val dialog: LineChooseDialog) :
    BaseQuickAdapter<VideoDetails.VideoLine, BaseViewHolder>(
        R.layout.item_choose_line
    ) {
    override fun convert(holder: BaseViewHolder, item: VideoDetails.VideoLine) {
        val line = holder.getView<TextView>(R.id.tv_line)
        // highlight the line that is currently in use
        if (dialog.lineName.equals(item.name, ignoreCase = false)) {
            line.setTextColor(
                ContextCompat.getColor(
                    dialog.requireActivity(), R.color.color_red
                )
            )
        }
        line.text = item.name
    }
}

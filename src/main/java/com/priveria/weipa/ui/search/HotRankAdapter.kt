/*
 * Binds hot-search keywords into ranked rows. The row's adapter position picks the badge
 * background, becomes the one-based rank number, and the keyword and its count fill the other two
 * text views.
 */
package com.priveria.weipa.ui.search

import android.app.Activity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.model.HotSearchRank

class HotRankAdapter(private val activity: Activity) :
    BaseQuickAdapter<HotSearchRank.Keyword, BaseViewHolder>(R.layout.item_hot_rank) {
    override fun convert(holder: BaseViewHolder, item: HotSearchRank.Keyword) {
        val position = holder.bindingAdapterPosition
        val tv = holder.getView<TextView>(R.id.tvPosition)
        // Each of positions 0, 1 and 2 gets its own rank shape, and every later row shares rank4;
        // position 5, for example, falls to else.
        when (position) {
            0 -> {
                tv.background = ContextCompat.getDrawable(activity, R.drawable.shape_rank1_r2)
            }
            1 -> {
                tv.background = ContextCompat.getDrawable(activity, R.drawable.shape_rank2_r2)
            }
            2 -> {
                tv.background = ContextCompat.getDrawable(activity, R.drawable.shape_rank3_r2)
            }
            else -> {
                tv.background = ContextCompat.getDrawable(activity, R.drawable.shape_rank4_r2)
            }
        }
        // The shown rank is one-based, so position 0 shows "1".
        holder.setText(R.id.tvPosition, (holder.bindingAdapterPosition + 1).toString())
        holder.setText(R.id.tvKeyword, item.keyword)
        holder.setText(R.id.tv_hot, "${item.count}热度")
    }
}

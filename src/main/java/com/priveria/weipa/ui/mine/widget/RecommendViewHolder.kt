/*
 * Ties RecommendBinderModel items to the FocusViewHolder holder type so an adapter can bind them
 * to an item view.
 */
package com.priveria.weipa.ui.mine.widget

import android.view.View

import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.ui.focus_on.widget.FocusViewHolder

class RecommendViewHolder(itemView: View) :
    FocusViewHolder<RecommendBinderModel>(itemView) {
    override fun bind(t: RecommendBinderModel) {

    }
}

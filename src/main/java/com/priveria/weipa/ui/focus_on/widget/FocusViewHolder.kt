/*
 * Base holder for focus-list rows, each binding one item of type T.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class FocusViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(t: T)
}

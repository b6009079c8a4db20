/*
 * Base for welfare list rows: each subclass binds a row from its position and a JSON string, using
 * the shared Gson and resources.
 */
package com.priveria.weipa.ui.welfare.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson

abstract class BaseWelfareViewHolder(
    itemView: View,
    listener: View.OnClickListener
) : RecyclerView.ViewHolder(itemView) {
    protected val gson = Gson()
    protected val resources = itemView.resources

    abstract fun bind(position: Int, data: String)
}

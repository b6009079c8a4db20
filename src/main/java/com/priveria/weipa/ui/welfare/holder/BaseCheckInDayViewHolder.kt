/*
 * Shared base for check-in day cells. It gives subclasses a Gson instance, the item's resources
 * and two tinted copies of the same day background, one for unchecked days and one for checked
 * days. Both are built once per holder and reused by each bind.
 */
package com.priveria.weipa.ui.welfare.holder

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.priveria.weipa.R
import com.priveria.weipa.model.CheckInRule

abstract class BaseCheckInDayViewHolder(
    itemView: View,
    listener: View.OnClickListener
) : RecyclerView.ViewHolder(itemView) {
    protected val gson = Gson()
    protected val resources = itemView.resources

    /**
     * mutate gives this drawable its own state, so the tint does not spread to other drawables
     * loaded from the same resource.
     */
    protected val uncheckedDrawable: Drawable =
        resources.getDrawable(R.drawable.bg_every_day).mutate().apply {
            colorFilter =
                PorterDuffColorFilter(resources.getColor(R.color.color_un_checking), PorterDuff.Mode.SRC_IN)
        }

    protected val checkedDrawable: Drawable =
        resources.getDrawable(R.drawable.bg_every_day).mutate().apply {
            colorFilter =
                PorterDuffColorFilter(resources.getColor(R.color.color_checking), PorterDuff.Mode.SRC_IN)
        }


    abstract fun bind(rule: CheckInRule, isCheck: Boolean)
}

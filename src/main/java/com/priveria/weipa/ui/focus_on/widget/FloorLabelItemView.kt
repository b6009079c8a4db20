/*
 * Shows a string as a label whose background depends on isServing.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import android.widget.TextView
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R

class FloorLabelItemView(context: Context) : BaseView<String>(context) {
    /**
     * Read only in update, so it must be set before the data is bound for the background to
     * change.
     */
    var isServing: Boolean = false

    override fun getViewRes(): Int {
        return R.layout.item_view_floor_label
    }

    override fun initView() {

    }

    override fun update() {
        // true picks the shape_255_88_77_radiu_2 background and false the blue one; either way the
        // text is set afterwards.
        if (isServing) {
            findViewById<TextView>(R.id.tvContent)
                .setBackgroundResource(R.drawable.shape_255_88_77_radiu_2)
        } else {
            findViewById<TextView>(R.id.tvContent)
                .setBackgroundResource(R.drawable.shape_label_blue_radiu_2)
        }
        findViewById<TextView>(R.id.tvContent).text = data
    }
}

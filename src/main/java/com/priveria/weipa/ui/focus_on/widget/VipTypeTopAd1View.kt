/*
 * Inflates item_view_vip_type_top_ad into itself when constructed and has no other behaviour. The
 * JvmOverloads constructors let it be built from code or from XML.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.hj.chen.lao0713.R

/**
 * The VIP tab's top ad banner row; VipFragment shows its second top background while this row
 * is on screen.
 */
class VipTypeTopAd1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_view_vip_type_top_ad, this, true)
    }
}

/*
 * Inflates view_diamond_label into this FrameLayout. Through updateDiamondLabel, the container
 * becomes a price badge that shows a free label, shows a diamond count, or is hidden.
 */
package com.priveria.weipa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.priveria.weipa.R
import kotlinx.android.synthetic.main.view_diamond_label.view.*

class DiamondLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_diamond_label, this, true)
    }

    fun updateDiamondLabel(diamond: Int, isFree: Boolean) {
        // isFree takes priority over the count: with isFree true and diamond 5, the badge still
        // shows 免费.
        if (isFree) {
            tvCoinNum.text = "免费"
            llDiamondContainer2.setBackgroundResource(R.drawable.shape_231_35_29_r8)
            llDiamondContainer2.visibility = View.VISIBLE
        } else if (diamond > 0) {
            llDiamondContainer2.setBackgroundResource(R.drawable.shape_73_66_230_r8)
            llDiamondContainer2.visibility = View.VISIBLE
            // For diamond 30 the label reads 30钻石.
            val diamondStr = "${diamond}钻石"
            tvCoinNum.text = diamondStr
        } else {
            // With isFree false and a count of zero or below, the badge is set to GONE, so it
            // takes no layout space.
            llDiamondContainer2.visibility = View.GONE
        }
    }
}

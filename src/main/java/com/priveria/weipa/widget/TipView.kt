/*
 * Inflates a tip label into this frame, with an optional down arrow. The arrow flag, text color
 * and text are read from XML attributes once at construction and applied to the views. Changing
 * those public fields later does not update the views; only setTip changes the shown text.
 */
package com.priveria.weipa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.priveria.weipa.R

class TipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var showArrowDown: Boolean = false
    var textColor = 0
    var textContent: String = ""
    var tvTips: TextView
    var ivArrowDown: ImageView

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TipView, defStyleAttr, 0)
        // Styleable indices 0 to 2 hold the arrow flag, color and text. The color falls back to a
        // resource color and a missing text becomes empty.
        showArrowDown = typedArray.getBoolean(0, false)
        textColor = typedArray.getColor(
            1, context.resources.getColor(R.color.color_82828a)
        )
        textContent = typedArray.getString(2).orEmpty()
        typedArray.recycle()
        val view = LayoutInflater.from(context).inflate(R.layout.view_tip, this, true)
        tvTips = view.findViewById(com.hj.chen.lao0713.R.id.tvTips)
        ivArrowDown = view.findViewById(R.id.ivArrowDown)
        if (showArrowDown) {
            ivArrowDown.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space, so the view's size does not
            // depend on the flag.
            ivArrowDown.visibility = View.INVISIBLE
        }
        tvTips.setTextColor(textColor)
        tvTips.text = textContent
    }

    fun setTip(tip: String) {
        tvTips.text = tip
    }
}

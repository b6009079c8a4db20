/*
 * An empty-state view that inflates item_view_only_one_text_empty into itself and exposes only its
 * tvContent text and height.
 */
package com.priveria.weipa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.hj.chen.lao0713.R

class OnlyOneTextEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Looked up once at construction and reused by both setters.
     */
    private val contentView: TextView =
        LayoutInflater.from(context).inflate(com.priveria.weipa.R.layout.item_view_only_one_text_empty, this, true)
            .findViewById<TextView>(R.id.tvContent)

    fun setContent(content: String) {
        contentView.text = content
    }

    fun setHeight(height: Int) {
        // height is in pixels; assigning the params back makes the view lay itself out again.
        val layoutParams = contentView.layoutParams
        layoutParams.height = height
        contentView.layoutParams = layoutParams
    }
}

/*
 * Inflates item_view_recommend_data_null into itself when constructed. The JvmOverloads
 * constructors let it be built from code or from XML.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.hj.chen.lao0713.R

/**
 * The row shown when a list has nothing to recommend.
 */
class RecommendDataNullView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_view_recommend_data_null, this, true)
    }
}

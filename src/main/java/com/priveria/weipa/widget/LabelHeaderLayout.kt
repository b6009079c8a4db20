/*
 * Draws a row of overlapping round icons from image URLs. Icon size and inner padding come from
 * the LabelHeaderLayout styleable attributes, read once in init. setHeaderIcons then clears the
 * layout and adds one ImageView per string, shifts each by a start margin and fills it through
 * ImageLoadUtils.loadCircleImage.
 */
package com.priveria.weipa.widget

import com.priveria.weipa.utils.arrayListOf
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.setPadding
import com.blankj.utilcode.util.SizeUtils
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils

class LabelHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel size used for both the width and the height of each icon; 26.5dp is the default when
     * the attribute is absent.
     */
    var imageHeight = SizeUtils.dp2px(26.5f)
    var imagePadding = 0f

    init {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.LabelHeaderLayout, defStyleAttr, 0)
        imageHeight = ta.getDimension(R.styleable.LabelHeaderLayout_labelImageHeight2, SizeUtils.dp2px(26.5f).toFloat()).toInt()
        imagePadding = ta.getDimension(R.styleable.LabelHeaderLayout_labelImgaePadding2, 0f)
        ta.recycle()
    }

    fun setHeaderIcons(icons: List<String>) {
        // Clearing first stops repeated calls from stacking on top of the old icons.
        removeAllViews()
        val iconsList = arrayListOf<String>()
        iconsList.addAll(icons)
        iconsList.forEachIndexed { index, s ->
            val iconView = ImageView(context)
            iconView.background =
                context.resources.getDrawable(R.drawable.shape_white_circle)
            iconView.setPadding(imagePadding.toInt())
            val layoutParams = LayoutParams(imageHeight.toInt(), imageHeight.toInt())
            // Icons overlap by half their width
            val paddingStart = index * imageHeight / 2
            Log.d("ChooseTopicItemView", "item2 = $s paddingStart = $paddingStart")
            layoutParams.marginStart = paddingStart.toInt()
            iconView.layoutParams = layoutParams
            // Children added later are drawn over earlier ones, so each icon covers the trailing
            // half of the one before it.
            addView(iconView)

            ImageLoadUtils.loadCircleImage(context, s, iconView)
        }
    }
}

/*
 * Styles TextViews to show an on/off state for follow, praise and collect actions, where a state
 * of exactly 1 counts as on and any other value as off. Each method writes text, colors,
 * background or compound drawables straight onto the given view, so calling it again with a new
 * state restyles that view in place.
 */
package com.priveria.weipa.utils

import android.graphics.Color
import android.widget.TextView

import com.priveria.weipa.R
import com.priveria.weipa.expand.dpToPx
import com.priveria.weipa.expand.resolveColor
import com.priveria.weipa.expand.setDrawables
import com.noober.background.drawable.DrawableCreator

object TextViewStateUtils {

    @JvmStatic
    fun setFollowState(textView: TextView, state: Int, radius: Float = 20F) {
        val builder = DrawableCreator.Builder()
            .setCornersRadius(radius)
        if (state == 1) {
            textView.text = "已关注"
            textView.setTextColor(Color.WHITE)
            builder.setSolidColor(resolveColor(R.color.color_66_109_221))
        } else {
            textView.text = "+ 关注"
            textView.setTextColor(resolveColor(R.color.color_66_109_221))
            builder.setStrokeWidth(1.0F.dpToPx())
                .setStrokeColor(resolveColor(R.color.color_66_109_221))
        }
        textView.background = builder.build()
    }

    @JvmStatic
    fun setPraiseState(textView: TextView, state: Int, isLeft: Boolean = true) {
        // isLeft picks which side of the text carries the icon. The off icon is passed a grey
        // color and a 16 dp size, while the on icon gets neither.
        if (isLeft) {
            if (state == 1) {
                textView.setDrawables(R.drawable.ic_posts_praise_true)
            } else {
                textView.setDrawables(
                    R.drawable.icon_video_detail_heart,
                    color = R.color.color_193_193_193,
                    sizeDp = 16
                )
            }
        } else {
            if (state == 1) {
                textView.setDrawables(rightRes = R.drawable.ic_posts_praise_true)
            } else {
                textView.setDrawables(
                    rightRes = R.drawable.icon_video_detail_heart,
                    color = R.color.color_193_193_193,
                    sizeDp = 16
                )
            }
        }
    }

    @JvmStatic
    fun setCollectState(textView: TextView, state: Int) {
        if (state == 1) {
            textView.setDrawables(R.drawable.ic_posts_collect_true)
        } else {
            textView.setDrawables(R.drawable.ic_posts_collect_false)
        }
    }

    @JvmStatic
    fun convertSize(size: Int): Int {
        return size.dpToPx()
    }
}

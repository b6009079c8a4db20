/*
 * A StandardGSYVideoPlayer subclass with no behaviour of its own; its two constructors let it be
 * built in code or inflated from layout XML.
 */
package com.priveria.weipa.widget

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The muted preview player of the recommended-video rows. */
class XPreviewVideoPlayer : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

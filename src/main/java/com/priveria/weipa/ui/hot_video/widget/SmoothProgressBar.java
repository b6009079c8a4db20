/*
 * A ProgressBar that falls back to the platform horizontal style when no style attribute is given.
 * Every constructor forces indeterminate mode, so it shows an endless animation rather than a
 * progress value.
 */
package com.priveria.weipa.ui.hot_video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The player's loading bar: an endless (indeterminate) progress animation.
 */
public class SmoothProgressBar extends ProgressBar {

    public SmoothProgressBar(Context context) {
        this(context, null);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}

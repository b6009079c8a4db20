/*
 * Setting LinkMovementMethod routes taps to the ClickableSpans of the text. It also makes the view
 * clickable and focusable, so taps on it no longer reach a parent's click listener.
 */
package com.priveria.weipa.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose clickable spans (links, tags in a title) answer taps.
 */
public class MySpannableTextView extends AppCompatTextView {

    public MySpannableTextView(Context context) {
        this(context, null);
    }

    public MySpannableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}

package com.priveria.weipa.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.priveria.framework.widget.ClearAbleEditText;

/**
 * The search box: a clearable input that also reports when its clear icon emptied it.
 */
public class ClearableEditText extends ClearAbleEditText {

    public interface OnTextClearedListener {
        void onTextCleared();
    }

    private OnTextClearedListener onTextClearedListener;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTextClearedListener(OnTextClearedListener listener) {
        this.onTextClearedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean hadText = !TextUtils.isEmpty(getText());
        boolean handled = super.onTouchEvent(event);
        if (hadText && TextUtils.isEmpty(getText()) && onTextClearedListener != null) {
            onTextClearedListener.onTextCleared();
        }
        return handled;
    }
}

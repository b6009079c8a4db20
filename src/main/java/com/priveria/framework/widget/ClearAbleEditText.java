/*
 * Edit text that shows a clear icon in its end compound slot only while it is focused and not
 * empty, and empties itself when that icon is tapped. Text changes and focus changes both rerun
 * updateClearIcon, so the icon follows every edit, including the clear itself. onTouchEvent acts
 * only while that icon is the one shown.
 */
package com.priveria.framework.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点它清空内容
 */
public class ClearAbleEditText extends AppCompatEditText {

    private final Drawable clearDrawable;

    private Runnable onTextClearedListener;

    public ClearAbleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon's side follows the text size, so 40px text gives a 48px square; bounds must be
        // set because relative compound drawables are drawn with their own bounds.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Nothing has focus yet, so the icon starts hidden, and any drawables the layout set are
        // kept.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && !TextUtils.isEmpty(getText());
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot is swapped; the start, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    /**
     * Runs after the clear icon has emptied the text.
     */
    public void setOnTextClearedListener(Runnable listener) {
        onTextClearedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The identity check against clearDrawable means the icon is currently shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] == clearDrawable) {
            // The hit area runs from the icon's left edge to the right border, so width 600, right
            // padding 20 and icon 48 give x ≥ 532.
            int start = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= start) {
                // Emptying the text fires afterTextChanged, which hides the icon before the
                // listener runs; returning true keeps the tap from reaching the base text
                // handling.
                setText("");
                if (onTextClearedListener != null) {
                    onTextClearedListener.run();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

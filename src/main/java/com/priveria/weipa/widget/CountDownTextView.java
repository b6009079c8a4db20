/*
 * The setters return the view for chaining and only store options. startCountDown saves the end
 * time when keeping is on and hands the remaining milliseconds to runCountDown, which owns the
 * single platform timer. The attach and detach callbacks stop that timer with the view and restart
 * it from the saved end time, and onFinish clears the saved entry.
 */
package com.priveria.weipa.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.priveria.weipa.utils.TimeFormatter;

/**
 * A "get code" button that counts down: idle it shows the normal text; after
 * startCountDown(seconds) it shows prefix + remaining time + suffix every second (plain seconds,
 * or mm:ss with setShowFormatTime(true)), then the normal text again, and tells the finish
 * listener. Unless setCountDownClickable(true), it can't be tapped while counting. With
 * setCloseKeepCountDown(true) a count-down outlives the screen: it is stored and picks up where
 * it is when the view (same screen and id) shows again.
 */
public class CountDownTextView extends AppCompatTextView {

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private static final String PREFS = "CountDownTextView";

    private String normalText = "";
    private String countDownPrefix = "";
    private String countDownSuffix = "";
    private boolean closeKeepCountDown;
    private boolean countDownClickable;
    private boolean showFormatTime;
    private OnCountDownFinishListener finishListener;
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountDownTextView setNormalText(String normalText) {
        this.normalText = normalText;
        // While counting, the new text only takes effect when the count-down ends.
        if (timer == null) {
            setText(normalText);
        }
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        this.countDownPrefix = prefix;
        this.countDownSuffix = suffix;
        return this;
    }

    public CountDownTextView setCloseKeepCountDown(boolean keep) {
        this.closeKeepCountDown = keep;
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean clickable) {
        this.countDownClickable = clickable;
        return this;
    }

    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.finishListener = listener;
        return this;
    }

    public void startCountDown(long seconds) {
        if (closeKeepCountDown) {
            // Stores the absolute end time on the wall clock; e.g. 60 s started at 1,000,000 ms
            // stores 1,060,000. setCloseKeepCountDown(true) must be called first.
            prefs().edit().putLong(key(), System.currentTimeMillis() + seconds * 1000).apply();
        }
        runCountDown(seconds * 1000);
    }

    private void runCountDown(long millis) {
        cancelTimer();
        // A clickable view stays enabled, and a repeated startCountDown cancels the running timer
        // and begins again.
        if (!countDownClickable) {
            setEnabled(false);
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59,980 ms left shows 60 and 900 ms shows 1; 0 is never shown
                // before onFinish restores the normal text.
                long left = (millisUntilFinished + 999) / 1000;
                String time = showFormatTime ? TimeFormatter.format(left) : String.valueOf(left);
                setText(countDownPrefix + time + countDownSuffix);
            }

            @Override
            public void onFinish() {
                timer = null;
                // The entry is cleared here and not on detach, so an interrupted count-down can
                // resume later.
                prefs().edit().remove(key()).apply();
                if (!countDownClickable) {
                    setEnabled(true);
                }
                setText(normalText);
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag must already be set when the view is attached. A missing entry reads as 0,
        // which gives a negative remainder and no restart.
        if (closeKeepCountDown && timer == null) {
            // E.g. a stored end of 1,060,000 read at 1,045,000 resumes with 15,000 ms; an expired
            // entry is left in place and ignored.
            long left = prefs().getLong(key(), 0) - System.currentTimeMillis();
            if (left > 0) {
                runCountDown(left);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer and puts back the idle text and enabled state without telling the finish
        // listener; the stored end time survives for the next attach.
        if (timer != null) {
            cancelTimer();
            if (!countDownClickable) {
                setEnabled(true);
            }
            setText(normalText);
        }
        super.onDetachedFromWindow();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String key() {
        // The key combines the context's class name and the view id, so the same button on another
        // instance of that screen shares the count-down; views without an id all use View.NO_ID.
        return getContext().getClass().getName() + "#" + getId();
    }
}

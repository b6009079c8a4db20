/*
 * A CountDownTimer that holds its TextView only through a WeakReference, so a running countdown
 * does not keep the view in memory. Each tick and the finish callback check whether the view is
 * gone and cancel the timer if it is.
 */
package com.priveria.weipa.utils.timer

import android.os.CountDownTimer
import android.widget.TextView
import java.lang.ref.WeakReference

class TextViewCountdownTimer(
    textView: TextView?,
    millisInFuture: Long,
    countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    lateinit var mTextView: WeakReference<TextView?>

    init {
        mTextView = WeakReference(textView)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Stop once the TextView has been garbage-collected
        if (mTextView.get() == null) {
            cancelCountdown()
            return
        }
    }

    override fun onFinish() {
        if (mTextView.get() == null) {
            cancelCountdown()
            return
        }
    }

    fun cancelCountdown() {
        cancel()
    }
}

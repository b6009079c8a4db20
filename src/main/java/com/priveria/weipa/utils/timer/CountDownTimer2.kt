/*
 * start() reads the duration and interval set so far and hands them to a platform CountDownTimer.
 * The listener is looked up at each callback, so replacing it redirects a running count-down.
 */
package com.priveria.weipa.utils.timer

import android.os.CountDownTimer

/**
 * A count-down set up in steps (duration, interval, listener) and started with start().
 * Starting again cancels the running count-down and begins a new one from the full duration.
 */
class CountDownTimer2 {
    /**
     * Defaults are no duration and a one-second interval, and with no duration the platform timer
     * finishes right after onStart. Changing either value affects only the next start().
     */
    private var millisInFuture = 0L
    private var countDownInterval = 1000L
    private var listener: CountDownListener? = null
    private var timer: CountDownTimer? = null

    fun setMillisInFuture(millisInFuture: Long) {
        this.millisInFuture = millisInFuture
    }

    fun setDuration(millisInFuture: Long) = setMillisInFuture(millisInFuture)

    fun setCountDownInterval(countDownInterval: Long) {
        this.countDownInterval = countDownInterval
    }

    fun setInterval(countDownInterval: Long) = setCountDownInterval(countDownInterval)

    fun setCountDownListener(listener: CountDownListener?) {
        this.listener = listener
    }

    fun setListener(listener: CountDownListener?) = setCountDownListener(listener)

    fun start() {
        // Cancelling first keeps a single count-down alive, so the earlier one stops ticking
        // before the new one's onStart.
        timer?.cancel()
        listener?.onStart()
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                listener?.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                listener?.onFinish()
            }
        }.start()
    }
}

/*
 * CountDownTimer2 calls onStart before its timer begins, then onTick, then onFinish.
 */
package com.priveria.weipa.utils.timer

interface CountDownListener {
    fun onStart()

    fun onTick(millisUntilFinished: Long)

    fun onFinish()
}

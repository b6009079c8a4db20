/*
 * Counts down thirty seconds in one-second ticks that do nothing, then calls saveBrowseRecord on
 * the activity.
 */
package com.priveria.weipa.browser.activity

import android.os.CountDownTimer

class DialogTimer(private val act: BrowseWebAct) : CountDownTimer(30_000L, 1000) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        act.saveBrowseRecord()
    }
}

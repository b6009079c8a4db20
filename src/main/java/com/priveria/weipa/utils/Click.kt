package com.priveria.weipa.utils

import android.view.View

/**
 * A click listener that drops repeated taps (see ViewUtils.isValidClick).
 */
fun View.Click(block: () -> Unit) = ViewUtils.clickDebounce(this, block)

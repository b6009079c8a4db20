/*
 * Every function clamps negative seconds to 0 and formats with Locale.US, so the digits stay
 * ASCII. The remaining functions call format or formatTime unchanged.
 */
package com.priveria.weipa.utils

import java.util.Locale

/**
 * Seconds as clock text. Durations show minutes and seconds, with hours only when there are
 * any ("05:09", "1:02:03"); count-downs always show hours ("00:05:09").
 */
object TimeFormatter {

    @JvmStatic
    fun format(seconds: Long): String {
        val s = if (seconds < 0) 0 else seconds
        // E.g. 3723 gives hours 1, minutes 2 and secs 3, so "1:02:03"; 309 gives hours 0 and takes
        // the short branch, "05:09".
        val hours = s / 3600
        val minutes = s % 3600 / 60
        val secs = s % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, secs)
        }
    }

    @JvmStatic
    fun formatDuration(seconds: Int): String = format(seconds.toLong())

    @JvmStatic
    fun formatTime(seconds: Long): String {
        val s = if (seconds < 0) 0 else seconds
        // Hours are padded to two digits but not capped, e.g. 360000 gives "100:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    @JvmStatic
    fun formatSeconds(seconds: Long): String = formatTime(seconds)

    @JvmStatic
    fun formatLongToTimeStr(seconds: Long): String = formatTime(seconds)
}

/*
 * Gson-mapped snapshot of a user's check-in, score and viewing state.
 */
package com.priveria.weipa.model

import com.google.gson.annotations.SerializedName

/**
 * Check-in days, last check-in day, score, today's status and look count are mutable, unlike code
 * and publishVideoStatus, so callers may change them in place.
 */
data class UserStatus(
    @SerializedName("checkin_days")
    var checkinDays: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("last_checkin_day")
    var lastCheckinDay: String,
    @SerializedName("publish_video_status")
    val publishVideoStatus: Int,
    @SerializedName("score")
    var score: Int,
    @SerializedName("today_status")
    var todayStatus: Int,
    @SerializedName("vip_video_look_count")
    var vipVideoLookCount: Int
) {
    companion object {
        const val TAG = "UserStatus"
    }
}

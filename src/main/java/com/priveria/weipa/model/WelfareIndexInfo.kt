/*
 * Wraps the welfare index response, mapping check-in help text, check-in rules, task status and
 * user status from their snake_case JSON keys.
 */
package com.priveria.weipa.model

import com.google.gson.annotations.SerializedName

/**
 *  WelfareIndexInfo的封装类
 */
data class WelfareIndexInfo(
    @SerializedName("check_in_help_text")
    val checkInHelpText: String,
    @SerializedName("check_in_rule")
    val checkInRule: List<CheckInRule>,
    @SerializedName("tasks_with_status")
    val tasksWithStatus: TasksWithStatus,
    @SerializedName("user_status")
    val userStatus: UserStatus
) {
    companion object {
        /**
         * Static, so it stays outside the JSON mapping.
         */
        const val TAG = "WelfareIndexInfo"
    }
}

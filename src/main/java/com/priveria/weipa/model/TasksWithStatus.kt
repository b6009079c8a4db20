/*
 * Gson-mapped response holding both welfare task lists; the JSON key tasks fills thirdPartyApps,
 * while daily_task fills welfareTasks.
 */
package com.priveria.weipa.model

import com.google.gson.annotations.SerializedName

data class TasksWithStatus(
    // 站外福利（三方福利）
    @SerializedName("tasks")
    val thirdPartyApps: List<WelfareTask>,

    // 站内福利（每日任务）
    @SerializedName("daily_task")
    val welfareTasks: List<WelfareTask>
) {
    companion object {
        const val TAG = "TasksWithStatus"
    }
}

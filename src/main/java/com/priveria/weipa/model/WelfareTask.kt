/*
 * Describes one welfare task mapped by Gson. Every parameter has a default, so Kotlin emits a
 * no-arg constructor, and keys absent from the JSON keep these defaults. The two status fields are
 * var, letting callers update them on the same object.
 */
package com.priveria.weipa.model

import com.google.gson.annotations.SerializedName

/**
 *  WelfareTask的封装类
 */
data class WelfareTask(
    @SerializedName("app_id")
    val appId: Int = 0,
    @SerializedName("cover")
    val cover: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("is_daily_task")
    val isDailyTask: Int = 0,
    @SerializedName("score")
    val score: Int = 0,
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("task_receive_status")
    var taskReceiveStatus: Int = 0,
    @SerializedName("task_status")
    var task_status: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("num")
    val num: Int = 0,//任务完成数
    @SerializedName("more_link")
    val more_link: String = "url://",
    @SerializedName("ios_link")
    val iosLink: String? = null,
    @SerializedName("android_link")
    val androidLink: String? = null
) {
    companion object {
        /**
         * Companion constant, not a serialized field.
         */
        const val TAG = "WelfareTask"
    }
}

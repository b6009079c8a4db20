/*
 * Gson-mapped check-in reward for one day, plus display text for the prize and the day.
 */
package com.priveria.weipa.model

import com.google.gson.annotations.SerializedName
import com.ibm.icu.text.NumberFormat
import java.util.Locale

/**
 * 签到规则
 *
 * @param day 第几天
 * @param prize 奖励数量
 * @param prizeType 奖励类型：2 钻石；3 VIP天数；4 神秘大礼包；其他 积分
 */

data class CheckInRule(
    @SerializedName("day")
    val day: Int,
    @SerializedName("prize")
    val prize: String,
    @SerializedName("prize_type")
    val prizeType: Int
) {
    /**
     * Type 4 drops the prize amount; any unrecognized type falls back to points.
     */
    val prizeTypeText: String
        get() = when (prizeType) {
            2 -> "${prize}钻石"
            3 -> "${prize}vip天数"
            4 -> "神秘大礼包"
            else -> "${prize}积分"
        }

    /**
     * The ICU numbers=hans keyword renders day in Chinese numerals, e.g. 3 as 三.
     */
    val dayText: String
        get() = NumberFormat.getInstance(Locale("C@numbers=hans")).format(day)

    companion object {
        const val TAG = "CheckInRule"
    }
}

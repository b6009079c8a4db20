/*
 * Gson-mapped entry of a user's score history, read from snake_case JSON keys through
 * SerializedName.
 */
package com.priveria.weipa.model

import com.google.gson.annotations.SerializedName

data class ScoreDetail(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("score")
    val score: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("user_code")
    val userCode: String
)

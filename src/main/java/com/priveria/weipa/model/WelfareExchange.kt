/*
 * Holds one welfare exchange item parsed by Gson, with every field a string; score accepts either
 * the count or the score JSON key.
 */
package com.priveria.weipa.model

import com.google.gson.annotations.SerializedName

/**
 *  WelfareExchange的封装类
 */
data class WelfareExchange(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("count", alternate = ["score"])
    val score: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("type")
    val type: String
) {
    companion object {
        /**
         * Static constant, so Gson never serializes it.
         */
        const val TAG = "WelfareExchange"
    }
}

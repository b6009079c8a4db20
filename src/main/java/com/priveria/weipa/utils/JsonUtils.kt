/*
 * Serializes objects with one shared Gson that writes null fields, routes Strings through
 * StringTypeAdapter and serializes complex map keys structurally.
 */
package com.priveria.weipa.utils

import com.google.gson.GsonBuilder
import com.priveria.framework.gson.StringTypeAdapter

object JsonUtils {
    private val gson = GsonBuilder()
        .serializeNulls()
        .registerTypeAdapter(String::class.java, StringTypeAdapter())
        .enableComplexMapKeySerialization()
        .create()

    fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }
}

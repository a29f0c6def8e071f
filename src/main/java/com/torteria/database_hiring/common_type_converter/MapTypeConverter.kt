/*
 * Converts a string-to-string map to and from JSON with Gson, returning null for null input.
 */
package com.torteria.database_hiring.common_type_converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MapTypeConverter {

    fun mapToJson(value: Map<String, String>?): String? {
        return value?.let { Gson().toJson(it) }
    }

    fun jsonToMap(value: String?): Map<String, String>? {
        if (value == null) return null
        // The anonymous TypeToken subclass keeps the generic map type past erasure.
        val type = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(value, type)
    }
}

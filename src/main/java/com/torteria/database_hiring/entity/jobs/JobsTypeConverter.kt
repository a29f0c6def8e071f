package com.torteria.database_hiring.entity.jobs

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a string list as one JSON array string; decodeNames reverses encodeNames.
 */
class JobsTypeConverter {
    fun encodeNames(value: List<String>): String {
        return Gson().toJson(value, object : TypeToken<List<String?>>() {}.getType())
    }

    fun decodeNames(value: String): List<String> {
        return Gson().fromJson(value, object : TypeToken<List<String?>>() {}.getType())
    }
}

/*
 * Room converter that stores a List<JobAdEntity> column as Gson JSON text and rebuilds it on read.
 * Every call builds a new Gson and an anonymous TypeToken, which keeps the element type past
 * erasure.
 */
package com.torteria.database_frapp.type_converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.torteria.database_frapp.entity.job.JobAdEntity

object JobTypeConverter {

    @TypeConverter
    fun fromVelviVel(result: List<JobAdEntity>?): String {
        return Gson()
            .toJson(result, object : com.google.gson.reflect.TypeToken<List<JobAdEntity>>() {}.type)
    }

    /**
     * Gson returns null for null or empty text, which the elvis turns into an empty list.
     */
    @TypeConverter
    fun toVelviVel(result: String?): List<JobAdEntity> {
        return Gson()
            .fromJson(result, object : com.google.gson.reflect.TypeToken<List<JobAdEntity>>() {}.type) ?: emptyList()
    }
}

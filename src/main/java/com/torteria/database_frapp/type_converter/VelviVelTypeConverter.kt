/*
 * Room converter pairs that store four job-ad value entities as Gson JSON text columns and rebuild
 * them on read. Each from method serializes with the same type its matching to method parses, so
 * the stored JSON shape is whatever Gson reflection makes of the entity's fields. Every call
 * builds a fresh Gson.
 */
package com.torteria.database_frapp.type_converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.torteria.database_frapp.entity.job_ad.ExperienceLevelEntity
import com.torteria.database_frapp.entity.job_ad.JobAdLocationEntity
import com.torteria.database_frapp.entity.job_ad.JobAdMoreDetailsEntity
import com.torteria.database_frapp.entity.job_ad.TypeOfEmploymentEntity

object VelviVelTypeConverter {

    /**
     * The parameter is nullable, but a null value is still handed to Gson rather than being turned
     * into a database null here.
     */
    @TypeConverter
    fun fromTypeOfEmployment(result: TypeOfEmploymentEntity?): String {
        return Gson()
            .toJson(result, object : com.google.gson.reflect.TypeToken<TypeOfEmploymentEntity>() {}.type)
    }

    /**
     * Gson returns null for empty text, hence the nullable result; malformed JSON throws instead
     * of yielding null. The parameter is non-null, unlike fromTypeOfEmployment.
     */
    @TypeConverter
    fun toTypeOfEmployment(result: String): TypeOfEmploymentEntity? {
        return Gson()
            .fromJson(result, object : com.google.gson.reflect.TypeToken<TypeOfEmploymentEntity>() {}.type)
    }

    @TypeConverter
    fun fromLocation(result: JobAdLocationEntity?): String {
        return Gson()
            .toJson(result, object : com.google.gson.reflect.TypeToken<JobAdLocationEntity>() {}.type)
    }

    /**
     * Keys come from JobAdLocationEntity field names, so renaming a field leaves that field
     * unfilled when rows stored earlier are read back.
     */
    @TypeConverter
    fun toLocation(result: String): JobAdLocationEntity? {
        return Gson()
            .fromJson(result, object : com.google.gson.reflect.TypeToken<JobAdLocationEntity>() {}.type)
    }

    @TypeConverter
    fun fromJobAdMoreDetailsEntity(result: JobAdMoreDetailsEntity?): String {
        return Gson()
            .toJson(result, object : com.google.gson.reflect.TypeToken<JobAdMoreDetailsEntity>() {}.type)
    }

    @TypeConverter
    fun toJobAdMoreDetailsEntity(result: String): JobAdMoreDetailsEntity? {
        return Gson()
            .fromJson(result, object : com.google.gson.reflect.TypeToken<JobAdMoreDetailsEntity>() {}.type)
    }

    @TypeConverter
    fun fromExperienceLevelEntity(result: ExperienceLevelEntity?): String {
        return Gson()
            .toJson(result, object : com.google.gson.reflect.TypeToken<ExperienceLevelEntity>() {}.type)
    }

    @TypeConverter
    fun toExperienceLevelEntity(result: String): ExperienceLevelEntity? {
        return Gson()
            .fromJson(result, object : com.google.gson.reflect.TypeToken<ExperienceLevelEntity>() {}.type)
    }
}

/*
 * Converts lists of badges, educations and employments to JSON strings and back with Gson, one
 * method pair per list type, building a new Gson on every call.
 */
package com.torteria.database_hiring.entity.candidates

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CandidateTypeConverters {
    /**
     * The anonymous TypeToken keeps the list's element type for Gson, and a null list is written
     * as the text null.
     */
    fun toCandidateTagsJson(list: List<CandidateBadgeEntity>?): String = Gson().toJson(list, object : TypeToken<List<CandidateBadgeEntity>>() {}.type)
    fun toEducationsJson(list: List<EducationEntity>?): String = Gson().toJson(list, object : TypeToken<List<EducationEntity>>() {}.type)
    fun toEmploymentsJson(list: List<EmploymentEntity>?): String = Gson().toJson(list, object : TypeToken<List<EmploymentEntity>>() {}.type)

    /**
     * A null json string, or the text null, comes back as a null list, so null survives a round
     * trip.
     */
    fun fromCandidateTagsJson(json: String?): List<CandidateBadgeEntity>? = Gson().fromJson(json, object : TypeToken<List<CandidateBadgeEntity>>() {}.type)
    fun fromEducationsJson(json: String?): List<EducationEntity>? = Gson().fromJson(json, object : TypeToken<List<EducationEntity>>() {}.type)
    fun fromEmploymentsJson(json: String?): List<EmploymentEntity>? = Gson().fromJson(json, object : TypeToken<List<EmploymentEntity>>() {}.type)
}

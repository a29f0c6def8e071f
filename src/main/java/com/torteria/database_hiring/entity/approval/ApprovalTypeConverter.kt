/*
 * Converts the approval entity's nested objects and lists to and from JSON text with Gson, so Room
 * can store each one in a single text column. Every stored type has a matching from/to pair, and
 * Room picks the pair by parameter and return type, so each type may appear in only one pair. Each
 * call builds its own Gson instance, so the methods share no state.
 */
package com.torteria.database_hiring.entity.approval

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ApprovalTypeConverter {
    @TypeConverter
    fun fromApprovalComments(list: List<ApprovalComment>?): String {
        // The anonymous TypeToken keeps the list's element type, which erasure would otherwise
        // lose. Without it, reading back would give maps instead of ApprovalComment objects. A
        // null list is written as the text null.
        return Gson().toJson(list, object : TypeToken<List<ApprovalComment>>() {}.type)
    }

    @TypeConverter
    fun toApprovalComments(data: String?): List<ApprovalComment>? {
        // Stored text of null, or a null column, reads back as null rather than an empty list.
        // Text that is not valid JSON makes Gson throw.
        return Gson().fromJson(data, object : TypeToken<List<ApprovalComment>>() {}.type)
    }


    @TypeConverter
    fun fromApprovalApprovers(list: List<ApprovalApprover>?): String {
        return Gson().toJson(list, object : TypeToken<List<ApprovalApprover>>() {}.type)
    }

    @TypeConverter
    fun toApprovalApprovers(data: String?): List<ApprovalApprover>? {
        return Gson().fromJson(data, object : TypeToken<List<ApprovalApprover>>() {}.type)
    }

    @TypeConverter
    fun fromApprovalCandidate(candidate: ApprovalCandidate?): String {
        // A single object needs no TypeToken because its class is known at runtime.
        return Gson().toJson(candidate)
    }

    @TypeConverter
    fun toApprovalCandidate(data: String?): ApprovalCandidate? {
        return Gson().fromJson(data, ApprovalCandidate::class.java)
    }

    @TypeConverter
    fun fromApprovalCreator(creator: ApprovalCreator?): String {
        return Gson().toJson(creator)
    }

    @TypeConverter
    fun toApprovalCreator(data: String?): ApprovalCreator? {
        return Gson().fromJson(data, ApprovalCreator::class.java)
    }

    @TypeConverter
    fun fromApprovalJob(job: ApprovalJob?): String {
        return Gson().toJson(job)
    }

    @TypeConverter
    fun toApprovalJob(data: String?): ApprovalJob? {
        return Gson().fromJson(data, ApprovalJob::class.java)
    }

    @TypeConverter
    fun fromApprovalLabels(list: List<ApprovalLabels>?): String {
        return Gson().toJson(list, object : TypeToken<List<ApprovalLabels>>() {}.type)
    }

    @TypeConverter
    fun toApprovalLabels(data: String?): List<ApprovalLabels>? {
        return Gson().fromJson(data, object : TypeToken<List<ApprovalLabels>>() {}.type)
    }

    @TypeConverter
    fun fromApprovalPageType(pageType: ApprovalPageType?): String {
        return Gson().toJson(pageType)
    }

    @TypeConverter
    fun toApprovalPageType(data: String?): ApprovalPageType? {
        return Gson().fromJson(data, ApprovalPageType::class.java)
    }

    @TypeConverter
    fun fromApprovalStatus(status: ApprovalStatus?): String {
        return Gson().toJson(status)
    }

    @TypeConverter
    fun toApprovalStatus(data: String?): ApprovalStatus? {
        return Gson().fromJson(data, ApprovalStatus::class.java)
    }

}

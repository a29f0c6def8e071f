/*
 * Lets Room keep lists of hiring step states, screening questions and answers, and approval,
 * navigate and candidate actions as JSON text columns. Each element type has a pair of converters:
 * the "from" method writes the list with Gson when Room saves a row, and the "to" method parses
 * the stored text back when Room reads it. The pairs share no state, and each call builds its own
 * Gson instance.
 */
package com.torteria.database_hiring.entity.applications

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CandidateApplicationEntityV2TypeConverters {

    /**
     * The TypeToken carries the list's element type, which erasure would otherwise lose, and a
     * null list is written as the JSON text "null".
     */
    @TypeConverter
    fun fromHiringStepStateEntityList(stepStateEntityList: List<HiringStepStateEntity>?): String =
        Gson().toJson(
            stepStateEntityList,
            object : TypeToken<List<HiringStepStateEntity>>() {}.type
        )

    /**
     * Gson returns null for null or empty text, so such a column reads back as a null list rather
     * than an empty one.
     */
    @TypeConverter
    fun toHiringStepStateEntityList(stepStateEntityText: String?): List<HiringStepStateEntity>? =
        Gson().fromJson(
            stepStateEntityText,
            object : TypeToken<List<HiringStepStateEntity>>() {}.type
        )

    @TypeConverter
    fun fromScreeningQuestionAndAnswerEntityList(screeningQuestionAndAnswerEntityList: List<ScreeningQuestionAndAnswerEntity>?): String =
        Gson().toJson(
            screeningQuestionAndAnswerEntityList,
            object : TypeToken<List<ScreeningQuestionAndAnswerEntity>>() {}.type
        )

    @TypeConverter
    fun toScreeningQuestionAndAnswerEntityList(screeningQuestionAndAnswerEntityListText: String?): List<ScreeningQuestionAndAnswerEntity>? =
        Gson().fromJson(
            screeningQuestionAndAnswerEntityListText,
            object : TypeToken<List<ScreeningQuestionAndAnswerEntity>>() {}.type
        )

    /**
     * Takes a non-null list, while its reader below can still return null for null or empty text.
     */
    @TypeConverter
    fun fromApprovalActionsList(approvalActions: List<ApprovalActionEntity>): String =
        Gson().toJson(
            approvalActions,
            object : TypeToken<List<ApprovalActionEntity>>() {}.type
        )

    @TypeConverter
    fun toApprovalActionsList(approvalActionsText: String?): List<ApprovalActionEntity>? =
        Gson().fromJson(
            approvalActionsText,
            object : TypeToken<List<ApprovalActionEntity>>() {}.type
        )

    @TypeConverter
    fun fromNavigateActionsList(approvalActions: List<NavigateActionEntity>): String =
        Gson().toJson(
            approvalActions,
            object : TypeToken<List<NavigateActionEntity>>() {}.type
        )

    @TypeConverter
    fun toNavigateActionsList(navigateActionsText: String?): List<NavigateActionEntity>? =
        Gson().fromJson(
            navigateActionsText,
            object : TypeToken<List<NavigateActionEntity>>() {}.type
        )

    /**
     * A round trip of a two-element list gives a JSON array of two objects, which parses back into
     * a two-element list of new instances.
     */
    @TypeConverter
    fun fromCandidateActionsList(candidateActions: List<CandidateActionEntity>): String =
        Gson().toJson(
            candidateActions,
            object : TypeToken<List<CandidateActionEntity>>() {}.type
        )

    @TypeConverter
    fun toCandidateActionsList(candidateActionsText: String?): List<CandidateActionEntity>? =
        Gson().fromJson(
            candidateActionsText,
            object : TypeToken<List<CandidateActionEntity>>() {}.type
        )
}

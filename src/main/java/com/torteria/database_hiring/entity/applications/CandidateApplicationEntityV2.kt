/*
 * Holds one candidate's application as an immutable value with required identity, job, rating and
 * status fields, plus nullable extras and nested lists of action, step and screening entities.
 */
package com.torteria.database_hiring.entity.applications

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members. As a data class,
 * equals, hashCode and copy compare and copy every constructor property, including the nested
 * lists and map.
 */
@Keep
data class CandidateApplicationEntityV2(
    val uuid: String,
    val candidateUuid: String,
    val activityLabel: String,
    val jobTitle: String,
    val rating: Float,
    val matchScoreEntity: MatchScoreEntity?,
    val statusKeyForImage: String,
    val statusLabel: String,
    val employeeTenantId: String,
    val cardsDown: Boolean?,
    val location: String?,
    val refId: String?,
    val jobTitleDisplayLabel: String?,
    val legacyMongoId: String?,
    val pendingRejectionMessage: Boolean?,
    val canCancelPendingRejectionMessage: Boolean?,
    val jobExternalId: String?,
    val reviewCount: Int?,
    val navigateActionList: List<NavigateActionEntity>?,
    val candidateActionList: List<CandidateActionEntity>?,
    val approvalActions: List<ApprovalActionEntity>?,
    val alteLio: List<HiringStepStateEntity>?,
    val labels: Map<String, String>?,
    val hiringStatusDisplayLabel: String?,
    val screeningQuestionAndAnswersList: List<ScreeningQuestionAndAnswerEntity>?
)

/*
 * Groups screening answers, labels, approval actions and hiring step states, each of which may be
 * null.
 */
package com.torteria.database_hiring.entity.applications

import androidx.annotation.Keep

@Keep
data class ScreeningQuestionDataEntity(
    val screeningQuestionAndAnswersList: List<ScreeningQuestionAndAnswerEntity>?,
    val labels: Map<String, String>?,
    val approvalActions: List<ApprovalActionEntity>?,
    val alteLio: List<HiringStepStateEntity>?
)

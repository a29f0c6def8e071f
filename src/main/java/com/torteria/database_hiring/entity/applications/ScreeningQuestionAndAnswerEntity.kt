/*
 * Immutable question-and-answer pair made of a label string and a nullable value string.
 */
package com.torteria.database_hiring.entity.applications

import androidx.annotation.Keep

@Keep
data class ScreeningQuestionAndAnswerEntity(
    val label: String,
    val value: String?
)

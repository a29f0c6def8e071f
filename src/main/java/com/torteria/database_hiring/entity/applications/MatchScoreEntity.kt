/*
 * Immutable value made of label and value strings, each with its own colour string, plus an
 * integer stroke offset.
 */
package com.torteria.database_hiring.entity.applications

import androidx.annotation.Keep

@Keep
data class MatchScoreEntity(
    val label: String,
    val labelColor: String,
    val strokeOffset: Int,
    val strokeColor: String,
    val value: String,
    val valueColor: String
)

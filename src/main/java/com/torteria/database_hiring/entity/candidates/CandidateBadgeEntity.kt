/*
 * Holds a badge's chip color, text color and title as plain strings.
 */
package com.torteria.database_hiring.entity.candidates

import androidx.annotation.Keep

@Keep
data class CandidateBadgeEntity(
    val chipColor: String,
    val textColor: String,
    val title: String
)

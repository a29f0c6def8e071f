/*
 * Holds a candidate's current position and employer, either of which may be null.
 */
package com.torteria.hiring.database.entity.candidates

import androidx.annotation.Keep

@Keep
data class CandidateCurrentPositionEntity(
    val position: String?,
    val employer: String?
)

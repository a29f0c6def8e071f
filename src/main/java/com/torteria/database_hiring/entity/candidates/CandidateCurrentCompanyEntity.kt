/*
 * Pairs a position with an employer; either one may be null.
 */
package com.torteria.database_hiring.entity.candidates

import androidx.annotation.Keep

@Keep
data class CandidateCurrentCompanyEntity(
    val position: String?,
    val employer: String?
)

/*
 * Pairs one CandidateEntityV2 with a list of CandidateApplicationEntityV2 records in one immutable
 * value.
 */
package com.torteria.database_hiring.entity.candidates

import androidx.annotation.Keep
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2

@Keep
data class CandidateWithApplicationEntityV2(
    val candidate: CandidateEntityV2,
    val candidateApplications: List<CandidateApplicationEntityV2>,
)

/*
 * Bundles one candidate record with a list of application records as a single immutable value.
 */
package com.torteria.database_hiring.entity.candidates

import androidx.annotation.Keep
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntity

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class CandidateWithApplicationEntity(
    val candidate: CandidateEntity,
    val candidateApplications: List<CandidateApplicationEntity>,
)

/*
 * Bundles one candidate entity with a list of application entities. @Keep keeps the class and its
 * field names under code shrinking.
 */
package com.torteria.hiring.database.entity.candidates

import androidx.annotation.Keep
import candidate.CandidateEntity
import application.CandidateApplicationEntity

@Keep
data class CandidateWithApplicationEntity(
    val candidate: CandidateEntity,
    val candidateApplications: List<CandidateApplicationEntity>,
)

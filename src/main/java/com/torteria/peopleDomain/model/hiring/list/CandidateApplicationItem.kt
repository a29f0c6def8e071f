/*
 * Carries one application of a candidate, as held in CandidateItem.applications: id, rating, job
 * title and an optional match score, activity label and status.
 */
package com.torteria.peopleDomain.model.hiring.list

import androidx.annotation.Keep
import com.torteria.peopleDomain.model.hiring.common.CandidateApplicationStatusItem
import com.torteria.peopleDomain.model.hiring.common.CandidateMatchScore

@Keep
data class CandidateApplicationItem(
    val uuid: String,
    val rating: Float,
    val candidateMatchScore: CandidateMatchScore?,
    val activityLabel: String?,
    val jobTitle: String,
    val statusItem: CandidateApplicationStatusItem?
)

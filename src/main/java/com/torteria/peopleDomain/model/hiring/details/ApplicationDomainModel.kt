/*
 * Holds one job application as plain immutable values: identifiers, job title and display text, a
 * rating with review count, and a match score, reference id, location and status item that may
 * each be null.
 */
package com.torteria.peopleDomain.model.hiring.details

import androidx.annotation.Keep
import com.torteria.peopleDomain.model.hiring.common.CandidateApplicationStatusItem
import com.torteria.peopleDomain.model.hiring.common.CandidateMatchScore

@Keep
data class ApplicationDomainModel(
    val uuid: String,
    val mongoId: String,
    val pendingRejectionMessage: Boolean,
    val canCancelPendingRejectionMessage: Boolean,
    val jobExternalId: String,
    val rating: Float,
    val reviewCount: Int,
    val candidateMatchScore: CandidateMatchScore?,
    val activityLabel: String,
    val jobTitle: String,
    val displayName: String,
    val refId: String?,
    val location: String?,
    val alteLio: List<HiringStepState>,
    val statusItem: CandidateApplicationStatusItem?,
    val cardsDown: Boolean
)

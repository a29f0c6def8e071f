/*
 * Groups one candidate, a list of application models and a non-null selected application uuid.
 */
package com.torteria.peopleDomain.model.hiring.details

import androidx.annotation.Keep
import candidate.domain.CandidateDomainModel

@Keep
data class CandidateApplicationListData(
    val selectedApplicationUuid: String,
    val candidate: CandidateDomainModel,
    val jobApplications: List<ApplicationDomainModel>
)

package com.torteria.people_ui.details.screen

import candidate.domain.CandidateDomainModel
import com.torteria.core_domain.model.SRAvatarDomainModel
import com.torteria.peopleDomain.model.hiring.details.ApplicationDomainModel

sealed class CandidateDetailsState {
    /**
     * Equality and copy cover every field. The star-projected lists compare by their elements'
     * equals.
     */
    data class CandidateDetails(
        val candidate: CandidateDomainModel,
        val hasResume: Boolean,
        val selectedApplication: ApplicationDomainModel,
        val navigateActions: List<*>,
        val actions: List<*>,
        val approvalActions: List<*>,
        val hasDifferentApplications: Boolean
    ) : CandidateDetailsState()

    /**
     * Not a data class, so two headers with equal values are unequal.
     */
    class CandidateHeader(val fullName: String, val avatar: SRAvatarDomainModel) :
        CandidateDetailsState()
}

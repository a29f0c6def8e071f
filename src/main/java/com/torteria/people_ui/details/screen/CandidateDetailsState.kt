/*
 * Holds the two forms a candidate details state can take: a full snapshot of the candidate, the
 * selected application and its action lists, or a header with only a name and avatar.
 */
package com.torteria.people_ui.details.screen

import candidate.domain.CandidateDomainModel
import com.torteria.core_domain.model.SRAvatarDomainModel
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsAction
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsNavigateAction
import com.torteria.peopleDomain.model.hiring.details.ApplicationDomainModel
import com.torteria.peopleDomain.model.hiring.details.ApprovalAction

/**
 * Sealed, so a when over an instance can be checked for exhaustiveness without an else branch.
 */
sealed class CandidateDetailsState {
    /**
     * Equality and copy cover every field.
     */
    data class CandidateDetails(
        val candidate: CandidateDomainModel,
        val hasResume: Boolean,
        val selectedApplication: ApplicationDomainModel,
        val navigateActions: List<ApplicationDetailsNavigateAction>,
        val actions: List<ApplicationDetailsAction>,
        val approvalActions: List<ApprovalAction>,
        val hasDifferentApplications: Boolean
    ) : CandidateDetailsState()

    /**
     * This is a plain class, not a data class, so two headers with the same name and avatar are
     * unequal because equality falls back to identity.
     */
    class CandidateHeader(val fullName: String, val avatar: SRAvatarDomainModel) :
        CandidateDetailsState()
}

/*
 * Bundles what an application-details view needs: the candidate, the selected application, the
 * navigate, regular and approval action lists, and a string label map.
 */
package com.torteria.peopleDomain.model.hiring.details

import androidx.annotation.Keep
import candidate.domain.CandidateDomainModel

@Keep
data class ApplicationDetailsData(
    val candidate: CandidateDomainModel,
    val selectedApplication: ApplicationDomainModel,
    val navigateActions: List<ApplicationDetailsNavigateAction>,
    val actions: List<ApplicationDetailsAction>,
    val approvalActions: List<ApprovalAction>,
    val labels: Map<String, String>,
    val hasDifferentApplications: Boolean
)

/*
 * Defines the closed set of states for the candidate screen. Loading and Empty are singletons with
 * no data, while the other states carry the candidate, application or display values that screen
 * state needs. A Kotlin when over CandidateScreenState can be exhaustive without an else branch.
 */
package com.torteria.backoffice.candidates.ui.screen

import applications.domain.ApplicationDomainModel2
import applications.domain.CandidateDomainModel

sealed class CandidateScreenState {

    object Loading : CandidateScreenState()

    object Empty : CandidateScreenState()

    class NamedCandidate(val fullName: String) : CandidateScreenState()

    class CandidateLoaded(val candidate: CandidateDomainModel) : CandidateScreenState()

    /**
     * CandidateAction is itself sealed, so a when over just its six subclasses can also be
     * exhaustive, while each one still matches as a CandidateScreenState.
     */
    sealed class CandidateAction : CandidateScreenState()
    {

        class CandidateApplication(
            val candidate: CandidateDomainModel,
            val application: ApplicationDomainModel2
        ) : CandidateAction()

        class ApplicationSelected(
            val application: ApplicationDomainModel2
        ) : CandidateAction()

        class CandidateIdentity(
            val firstName: String,
            val lastName: String,
            val imageUrl: String,
            val requestMongoId: String,
            val applicationUuid: String
        ) : CandidateAction()

        class CandidateFlags(
            val requestMongoId: String,
            val applicationUuid: String,
            val isRejectable: Boolean,
            val isCallable: Boolean,
            val isRateable: Boolean
        ) : CandidateAction()

        class ApplicationDetails(
            val application: ApplicationDomainModel2,
            val customHiringSteps: Map<String, MutableList<String>>
        ) : CandidateAction()

        class StateSelected(
            val selectedState: String,
            val detail: String?
        ) : CandidateAction()

    }
}

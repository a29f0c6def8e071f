/*
 * Holds the candidate list for the applications screen and publishes it through candidateInfos.
 * The list passed in through the saved state is validated once at creation. Validation keeps
 * entries that already have a name. For the rest it asks the repository for the candidate and
 * takes its full name. The flow starts as an empty list and gets one emission per
 * validateCandidateInfos call that finds a user with a tenant id.
 */
package com.torteria.backoffice.candidates.ui.applications

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import result.ApiResult
import app.session.SessionStore
import applications.domain.CandidateDomainModel
import com.torteria.backoffice.utils.flowFrom
import com.torteria.core_domain.profile.SRUser
import com.torteria.peopleDomain.model.CandidateInfo
import data.repository.CandidateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@HiltViewModel
class ApplicationListViewModel @Inject constructor(
    private val candidatesRepository: CandidateRepository,
    private val srUserSession: SessionStore,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing key yields an empty list, which validation then emits as an empty result.
     */
    val extraCandidateInfos: List<CandidateInfo> = savedStateHandle.get<ArrayList<CandidateInfo>>("EXTRA_CANDIDATE_INFOS") ?: emptyList()

    private val _candidateInfos = MutableStateFlow<List<CandidateInfo>>(emptyList())

    val candidateInfos: StateFlow<List<CandidateInfo>> = _candidateInfos.asStateFlow()

    init {
        validateCandidateInfos(this.extraCandidateInfos)
    }

    /**
     * Turns the repository's callback call into a flow and suspends until its first value arrives.
     * A non-success result or null data falls back to the name already on the item.
     */
    private suspend fun loadCandidateName(tenantId: String, item: CandidateInfo): CandidateInfo {
        if (!item.hasValidApplicationUUID()) {
            // skip loading candidate name
            return item
        }

        val candidateResult = flowFrom<CandidateDomainModel> { callback ->
            this@ApplicationListViewModel.candidatesRepository.observeRating(
                tenantId,
                item.applicationUUID,
                callback
            )
        }.flowOn(Dispatchers.IO).first()

        val candidate = (candidateResult as? ApiResult.Success<CandidateDomainModel>)?.data
        val candidateName = candidate?.getFullName() ?: item.name

        // Builds a new CandidateInfo from the resolved name and the item's three ids.
        return CandidateInfo.CandidateInfoBuilder().apply {
            withName(candidateName)
            withApplicationId(item.applicationId)
            withApplicationUUID(item.applicationUUID)
            withCandidateUUID(item.candidateUUID)
        }.build()
    }

    fun validateCandidateInfos(items: List<CandidateInfo>) {
        viewModelScope.launch {
            val user = this@ApplicationListViewModel.srUserSession.getUser()

            // nothing to validate without a user and its tenant id
            if (user !is SRUser.UserInfo) return@launch
            // If either check fails nothing is emitted, so candidateInfos keeps its previous
            // value, even for entries that already have names.
            val tenantId = user.externalId ?: return@launch

            val (candidatesWithName, candidatesWithoutName) = items.partition { it.hasValidName() }

            // map runs loadCandidateName one item at a time, so the lookups happen one after
            // another.
            val candidatesToFetch = candidatesWithoutName.map { loadCandidateName(tenantId, it) }

            // Named entries come first, then the looked-up ones, so input order is not kept: for
            // [A without a name, B with a name] the result is [B, A with its loaded name].
            this@ApplicationListViewModel._candidateInfos.emit(
                candidatesWithName + candidatesToFetch
            )
        }
    }
}

/*
 * Serves hiring candidate and application data by emitting locally cached rows first, then
 * fetching from the remote API, storing the response and emitting a fresh re-read of the cache.
 * Every operation first takes the current session user's externalId and uses it as the tenant id
 * that scopes all DAO reads and writes. Without a logged-in UserInfo, the flows emit Unauthorized
 * and the suspend functions return early or null. The Success or Failure from apiWrapperCall
 * decides whether the cache is written or the failure is passed on to collectors. Detail lookups
 * accept either an application id or a candidate id and always resolve to a candidate together
 * with its selected application.
 */
package com.torteria.peopleDataV2.repository

import app.people.api.CandidateApi
import app.session.SessionStore
import app.applications2.ApplicationQueries
import app.attachment.AttachmentSyncDao
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.dao.candidates.CandidateV2Dao
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2
import com.torteria.database_hiring.entity.candidates.CandidateWithApplicationEntityV2
import com.torteria.peopleDataV2.model.detail.ApplicationDetailsResponseDto
import com.torteria.peopleDataV2.model.detail.AttachmentDto
import com.torteria.peopleDataV2.model.detail.ChangeApplicationStateRequestDto
import com.torteria.peopleDataV2.model.list.CandidateListFilterRequestItemDto
import com.torteria.peopleDataV2.model.list.CandidateListFilterRequestItemValueDto
import com.torteria.peopleDataV2.model.list.CandidatesListRequestDto
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsData
import com.torteria.peopleDomain.model.hiring.details.CandidateApplicationListData
import com.torteria.peopleDomain.model.hiring.details.HiringStepState
import com.torteria.peopleDomain.model.hiring.list.CandidateList
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilter
import app.core.defaults.DefaultInstance
import hiring.HiringStepDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.mappers.toActionDomain
import app.mappers.toApplicationDomain
import app.mappers.toApplicationDomainModels
import app.mappers.toApprovalActionDomain
import app.mappers.toAttachmentEntity
import app.mappers.toBadgeEntities
import app.mappers.toCandidateDomain
import app.mappers.toCandidateEntity
import app.mappers.toCandidateItem
import app.mappers.toCandidateListUpdatePairs
import app.mappers.toNavigateActionDomain
import app.mappers.toScreeningData
import app.mappers.toScreeningEntityPair
import result.ApiResult
import com.torteria.appFeatureFlagData.apiWrapperCall

/**
 * Data source backed by the evnoRo remote API and four local stores. defaultDispatcher is used
 * both for flowOn and for the API calls made through apiWrapperCall.
 */
class HiringPeopleRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    internal val evnoRo: CandidateApi,
    private val candidatesDao: CandidateV2Dao,
    private val attachmentsDao: AttachmentSyncDao,
    private val applicationsDaoV2: ApplicationQueries,
    private val srUserSession: SessionStore
) : HiringStepDataSource {

    /**
     * The flow emits the cached list, if any, and then the result of the remote search. On success
     * the emitted list is the whole cached list for the tenant, so successive pages accumulate in
     * it rather than replacing each other.
     */
    override fun observeCandidates(
        refreshCache: Boolean,
        nextPage: String?,
        query: String?,
        filters: List<CandidateFilter>
    ) = flow {
        // return@flow emit(...) emits Unauthorized and ends the flow, so no cache or network work
        // happens without a user.
        val tenantId = findCurrentUserUuid() ?: return@flow emit(
            ApiResult.Failure.Unauthorized
        )

        // This clears every candidate and application row, not only the tenant's. As a result, the
        // cached read below comes back empty and no local emission happens on a refresh.
        if (refreshCache) {
            candidatesDao.deleteAllCandidates()
            applicationsDaoV2.deleteAllApplications()
        }
        // The cached emission is skipped when the tenant has no rows, so collectors may see only
        // the network result.
        val persons = getLocalPeople(tenantId = tenantId)
        if (persons.isNotEmpty()) {
            emit(
                ApiResult.Success(
                    data = CandidateList(
                        nextPage = "",
                        candidateList = buildList {
                            addAll(persons)
                            // DefaultInstance.INSTANCE is appended as an extra trailing item
                            // whenever a nextPage was requested. The local result itself always
                            // carries an empty nextPage.
                            if (nextPage != null) add(DefaultInstance.INSTANCE)
                        },
                        isLocalContent = true,
                    )
                )
            )
        }

        val filtersRequest = mutableListOf<CandidateListFilterRequestItemDto>()
        // Only filters with at least one selected value are sent. For example, a filter whose
        // values A and B have only A selected becomes one item with the filter key and A's key and
        // mandatory values. A filter with nothing selected is left out entirely.
        filters.forEach { filter ->
            filter.value.filter { it.selected }
                .map { CandidateListFilterRequestItemValueDto(it.key, it.mandatoryRequestValues) }
                .takeUnless { it.isEmpty() }
                ?.let { filtersRequest.add(CandidateListFilterRequestItemDto(filter.key, it)) }
        }
        // nextPage and query pass through unchanged, including null, as the chunk id and keyword.
        val request = CandidatesListRequestDto(
            filters = filtersRequest,
            nextChunkId = nextPage,
            keyword = query
        )
        val apiResult = apiWrapperCall(defaultDispatcher) { evnoRo.searchCandidates(request) }
        when (apiResult) {
            is ApiResult.Success -> {
                // A null content becomes two empty lists, so both inserts below still run but
                // store nothing.
                val entities =
                    apiResult.data.content?.let {
                        (it.toCandidateListUpdatePairs(tenantId))
                    } ?: Pair(emptyList(), emptyList())
                // Candidates are inserted before their applications. The list emitted next is read
                // back from the cache, so it reflects exactly what was stored.
                candidatesDao.insertCandidates(entities.first)
                applicationsDaoV2.insertApplications(entities.second)
                emit(
                    ApiResult.Success(
                        data = CandidateList(
                            nextPage = apiResult.data.nextChunkId.orEmpty(),
                            candidateList = getLocalPeople(tenantId = tenantId),
                            pageLabel = apiResult.data.totalFoundLabel,
                        )
                    )
                )
            }

            is ApiResult.Failure -> emit(apiResult)

            else -> {
                // Other results are ignored
            }
        }
    }.flowOn(defaultDispatcher)

    /**
     * Does nothing when there is no session user. Otherwise it removes the candidate's
     * applications first and then the candidate row, both scoped to the tenant.
     */
    override suspend fun deleteCandidate(candidateUuid: String) {
        val tenantId = findCurrentUserUuid() ?: return
        applicationsDaoV2.deleteByCandidateUuid(candidateUuid, tenantId)
        candidatesDao.deleteCandidate(candidateUuid, tenantId)
    }

    /**
     * Emits the cached candidates once and never calls the network. An empty cache still emits a
     * Success with an empty list.
     */
    override fun observeAll() = flow {
        val tenantId = findCurrentUserUuid() ?: return@flow emit(
            ApiResult.Failure.Unauthorized
        )
        val candidates = candidatesDao.getCandidatesByTenant(tenantId = tenantId)
            .map { it.toCandidateItem() }
        emit(ApiResult.Success(candidates))
    }

    /**
     * Returns null when there is no user, when the candidate is not cached, when it has no
     * selected application id, or when any of its applications fails to map.
     */
    override suspend fun getCandidateApplications(candidateUuid: String): CandidateApplicationListData? {
        val tenantId = findCurrentUserUuid() ?: return null
        return candidatesDao.getCandidate(tenantId, candidateUuid).let { candidateWithApplication ->
            val selectedApplicationId =
                candidateWithApplication?.candidate?.selectedApplicationUuid
            val applications =
                candidateWithApplication?.candidateApplications?.map { it.toApplicationDomain() }
            // A single unmappable application makes the whole result null rather than returning a
            // partial list.
            val hasNullApplications = applications?.any { it == null } ?: false
            when {
                hasNullApplications -> null
                selectedApplicationId == null -> null
                else -> CandidateApplicationListData(
                    selectedApplicationUuid = selectedApplicationId,
                    candidate = candidateWithApplication?.candidate?.toCandidateDomain() ?: return null,
                    jobApplications = applications?.filterNotNull() ?: return null
                )
            }
        }
    }

    /**
     * Sends the state key, step key and optional hire date to the API and returns its raw result.
     * The local cache is not updated here, so callers must refresh to see the change.
     */
    override suspend fun updateStepState(
        id: String,
        state: HiringStepState,
        hireDate: Long?
    ): ApiResult<*> {
        val updateRequest = ChangeApplicationStateRequestDto(
            hiringState = state.stateKey,
            hiringStep = state.stepKey,
            hiringDate = hireDate,
        )
        return apiWrapperCall { evnoRo.changeApplicationState(id, updateRequest) }
    }

    /**
     * Unlike the other flows, this one has no flowOn, so its DAO reads run in the collector's
     * context; only the API call is given defaultDispatcher.
     */
    override fun observeScreeningQuestionAnswers(
        applicationUuid: String,
        emitLocalData: Boolean,
    ) = flow {
        val tenantId = findCurrentUserUuid() ?: return@flow emit(
            ApiResult.Failure.Unauthorized
        )
        val localData = getLocalScreeningQuestionAndAnswerData(
            tenantId = tenantId,
            applicationUuid = applicationUuid,
        )
        // The cached answers are emitted only when they exist and the caller asked for them.
        if (localData != null && emitLocalData) {
            emit(ApiResult.Success(localData))
        }
        val stepsApiResult = apiWrapperCall(defaultDispatcher) {
            evnoRo.getScreeningQuestionAnswers(applicationUuid)
        }
        when (stepsApiResult) {
            is ApiResult.Success -> {
                // The response is split into step entities and the filters written alongside them.
                val (stepsList, stepsFiltersMap) = stepsApiResult.data.toScreeningEntityPair()
                val existingLabels = localData?.labels.orEmpty()
                // Labels already stored for the application are combined with the fetched filters,
                // so the update does not drop them.
                applicationsDaoV2.updateAll(
                    stepsList,
                    stepsFiltersMap + existingLabels,
                    tenantId,
                    applicationUuid,
                )
                // The data is re-read after the update so the emission reflects what was actually
                // stored. If the re-read finds nothing, the flow ends without a success emission.
                val newLocalData = getLocalScreeningQuestionAndAnswerData(
                    tenantId = tenantId,
                    applicationUuid = applicationUuid,
                )
                if (newLocalData != null) {
                    emit(ApiResult.Success(newLocalData))
                }
            }

            is ApiResult.Failure -> emit(stepsApiResult)

            else -> {
                // Other results are ignored
            }
        }
    }

    /**
     * Uses the shared detail helper with the application id as the request id.
     */
    override fun observeApplicationDetails(applicationUuid: String, refreshCache: Boolean) =
        getApplicationData(applicationUuid, refreshCache) { evnoRo.getApplicationDetails(it) }

    /**
     * Uses the same helper as above with a candidate id. The local lookup resolves both kinds of
     * id.
     */
    override fun observeCandidateDetails(candidateUuid: String, refreshCache: Boolean) =
        getApplicationData(candidateUuid, refreshCache) { evnoRo.getCandidateDetails(it) }


    /**
     * Obtains an [ApplicationDetailsData] object by retrieving it from the
     * local database, and optionally fetching it from the API to update or
     * create it locally.
     *
     * @param anyId              ID of an object related to the application to obtain.
     *                           Usually a candidate's ID or an application's ID.
     *                           It should be the ID of the object needed to perform
     *                           the API call in [apiCallThatUsesThisId].
     * @param refreshCache       Flag to enable or disable fetching data from
     *                           the API in order to create/update the data locally.
     * @param apiCallThatUsesThisId A callback to a function that accepts a single [String]
     *                           argument and obtains a data object of type
     *                           [ApplicationDetailsResponseDto] generally through an API call.
     *
     * @return A [Flow] that emits one [ApiResult.Success] with the
     *         [ApplicationDetailsData] object corresponding to the ID [anyId]
     *         (if it can be obtained from the local database), and then it can emit:
     *         * One [ApiResult.Success] with the data obtained from the
     *           HTTP API call (if [refreshCache] is `true` and the call
     *           completed successfully).
     *         * One [ApiResult.Failure] (if [refreshCache] is `true` and the
     *           call returned an error).
     *
     */
    private fun getApplicationData(
        anyId: String,
        refreshCache: Boolean,
        apiCallThatUsesThisId: suspend (String) -> ApplicationDetailsResponseDto
    ): Flow<ApiResult<ApplicationDetailsData>> = flow {
        val tenantId = findCurrentUserUuid() ?: return@flow emit(
            ApiResult.Failure.Unauthorized
        )
        getLocalApplicationData(
            anyUuid = anyId,
            tenantId = tenantId,
        )?.let {
            emit(ApiResult.Success(data = it))
        }
        // Without a refresh the flow ends here. If nothing was cached, it completes without
        // emitting anything.
        if (!refreshCache) return@flow
        val activeApplicationApiResult = apiWrapperCall(defaultDispatcher) {
            apiCallThatUsesThisId(anyId)
        }
        when (activeApplicationApiResult) {
            is ApiResult.Success -> {
                // Attachments are stored under the response's selected job application id.
                storeAttachments(
                    attachments = activeApplicationApiResult.data.attachments,
                    applicationUuid = activeApplicationApiResult.data.selectedJobApplicationId,
                    tenantId = tenantId
                )
                val badges = activeApplicationApiResult.data.badges.toBadgeEntities()
                // The candidate row records the selected application id, which the local lookup
                // later uses to pick the application to show.
                val candidate = activeApplicationApiResult.data.profile.toCandidateEntity(
                    tenantId,
                    badges,
                    activeApplicationApiResult.data.selectedJobApplicationId
                )
                val applications = activeApplicationApiResult.data.toApplicationDomainModels(tenantId)
                candidatesDao.insertCandidate(candidate)
                applicationsDaoV2.insertAll(applications)
                // The re-read uses the selected application id, or falls back to the candidate
                // uuid. getLocalApplicationData resolves either one to the same candidate.
                getLocalApplicationData(
                    anyUuid = candidate.selectedApplicationUuid ?: candidate.uuid,
                    tenantId = tenantId,
                )?.let {
                    emit(ApiResult.Success(data = it))
                }
            }

            is ApiResult.Failure -> emit(activeApplicationApiResult)

            else -> {
                // Other results are ignored
            }
        }
    }.flowOn(defaultDispatcher)

    /**
     * Returns null when the session user is not a SRUser.UserInfo. The externalId returned here
     * serves as the tenant id everywhere in this class.
     */
    private fun findCurrentUserUuid() = (srUserSession.getUser() as? SRUser.UserInfo)?.externalId

    /**
     * The id is first tried as an application uuid; if an application is found, its candidateUuid
     * is used. Otherwise the id is treated as a candidate uuid. For example, application "a1"
     * owned by candidate "c1" loads c1's details.
     */
    private suspend fun getLocalApplicationData(
        anyUuid: String,
        tenantId: String,
    ): ApplicationDetailsData? =
        withContext(Dispatchers.IO) {
            val applicationV2Entity = applicationsDaoV2
                .findByUuidAndTenant(
                    tenantId,
                    anyUuid,
                )
            when {
                applicationV2Entity == null -> {
                    getLocalApplicationDataByCandidateUuid(
                        tenantId = tenantId,
                        candidateUuid = anyUuid,
                    )
                }

                else -> {
                    getLocalApplicationDataByCandidateUuid(
                        tenantId = tenantId,
                        candidateUuid = applicationV2Entity.candidateUuid,
                    )
                }
            }
        }

    /**
     * Returns null unless the candidate exists and its selectedApplicationUuid matches one of its
     * cached applications. It also returns null when the candidate or the selected application
     * fails to map to its domain model.
     */
    private suspend fun getLocalApplicationDataByCandidateUuid(
        tenantId: String,
        candidateUuid: String,
    ): ApplicationDetailsData? =
        withContext(Dispatchers.IO) {
            val candidateWithApplication: CandidateWithApplicationEntityV2? =
                candidatesDao.getCandidate(
                    tenantId,
                    candidateUuid
                )
            val candidate = candidateWithApplication?.candidate
            val selectedApplicationUuid = candidate?.selectedApplicationUuid
            val candidateApplications = candidateWithApplication?.candidateApplications
            val selectedApplication: CandidateApplicationEntityV2? =
                candidateApplications?.find { it.uuid == selectedApplicationUuid }
            // Navigate, candidate and approval actions that fail to map are dropped, and a null
            // list becomes empty. Because the elvis operator binds tighter than the comparison,
            // hasDifferentApplications is (size ?: 0) > 1, which is true only with two or more
            // applications.
            if (candidate != null && selectedApplication != null)
                ApplicationDetailsData(
                    candidate = candidate.toCandidateDomain()
                        ?: run { return@withContext null },
                    selectedApplication = selectedApplication.toApplicationDomain()
                        ?: run { return@withContext null },
                    navigateActions = selectedApplication.navigateActionList?.mapNotNull { action ->
                        action.toNavigateActionDomain()
                    }.orEmpty(),
                    actions = selectedApplication.candidateActionList?.mapNotNull { action ->
                        action.toActionDomain()
                    }.orEmpty(),
                    approvalActions = selectedApplication.approvalActions?.mapNotNull { action ->
                        action.toApprovalActionDomain()
                    }.orEmpty(),
                    labels = selectedApplication.labels.orEmpty(),
                    hasDifferentApplications = candidateApplications?.size ?: 0 > 1
                )
            else null
        }

    /**
     * Maps every cached candidate row of the tenant to a list item. This is shared by the first
     * and final emissions of observeCandidates.
     */
    private suspend fun getLocalPeople(tenantId: String) =
        candidatesDao.getCandidatesByTenant(tenantId = tenantId)
            .map { it.toCandidateItem() }

    /**
     * Returns null when no screening data is cached for the application in this tenant.
     */
    private suspend fun getLocalScreeningQuestionAndAnswerData(
        tenantId: String,
        applicationUuid: String,
    ) = applicationsDaoV2.getScreeningQuestionData(tenantId, applicationUuid)?.toScreeningData()

    /**
     * Each attachment DTO is tagged with the application and tenant ids and inserted as one batch.
     * An empty list inserts nothing.
     */
    private suspend fun storeAttachments(
        attachments: List<AttachmentDto>, applicationUuid: String, tenantId: String
    ) {
        val attachmentsEntityList = attachments.map {
            it.toAttachmentEntity(applicationUuid, tenantId)
        }
        attachmentsDao.insertAll(attachmentsEntityList)
    }
}

/*
 * Keeps per-user candidate filter options in a local DAO in sync with a remote candidate API and
 * exposes them as flows of ApiResult. Both observe methods resolve the user id from the session,
 * then fetch from the API and write the result to the DAO before switching to observing the DAO.
 * Each fetch request is built from the currently selected filters stored locally, so a stored
 * selection shapes the next response. Failures are emitted inline and the flow then continues on
 * the database stream.
 */
package com.torteria.peopleDataV2.repository

import androidx.annotation.VisibleForTesting
import app.people.api.CandidateApi
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.dao.candidates.CandidatesFilterDao
import com.torteria.database_hiring.entity.candidates.CandidateV2FilterOptionEntity
import com.torteria.database_hiring.entity.candidates.CandidateV2FilterOptionUpdate
import com.torteria.peopleDataV2.model.list.filter.CandidateV2FilterListResponseDto
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilter
import hiring.ItemDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.mappers.toFilterEntityMap
import app.mappers.toFilterRequest
import app.mappers.toFilters
import result.ApiResult
import retrofit2.HttpException
import app.session.SessionStore
import java.io.IOException

class HiringPeopleFiltersRepositoryImpl(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val evnoRo: CandidateApi,
    private val candidatesFilterDao: CandidatesFilterDao,
    private val srUserSession: SessionStore
): ItemDataSource {

    /**
     * Emits Unauthorized and ends when no user is signed in; otherwise the DAO stream is always
     * emitted last, even after a failed fetch.
     */
    override fun observeFlag(refreshCache: Boolean): Flow<ApiResult<List<CandidateFilter>>> = flow {
        val userId = getCurrentUserId()
            ?: return@flow emit(ApiResult.Failure.Unauthorized)

        val cachedFilters = candidatesFilterDao
            .observeFilterOptions(userId)
            .map { it.toFilters() }
            .first()

        // The API is called only on an explicit refresh or when the first cached snapshot maps to
        // an empty list.
        if (refreshCache || cachedFilters.isEmpty()) {
            when(val apiResult = fetchFilters()){
                is ApiResult.Success -> storeFilters(apiResult.data, userId)
                is ApiResult.Failure -> emit(apiResult)
            }
        }

        emitAll(
            candidatesFilterDao
                .observeFilterOptions(userId)
                .map { ApiResult.Success(it.toFilters()) }
        )
    }.flowOn(dispatcher)

    override fun observeByKey(filterKey: String): Flow<ApiResult<CandidateFilter>> = flow {
        val userId = getCurrentUserId()
            ?: return@flow emit(ApiResult.Failure.Unauthorized)

        // This reads only the currently stored rows for the key, then takes the first mapped
        // filter if there is one.
        val currentFilter = candidatesFilterDao
            .observeFilters(userId, filterKey)
            .distinctUntilChanged()
            .take(1)
            .filter { it.isNotEmpty() }
            .map { it.toFilters() }
            .firstOrNull()
            ?.firstOrNull()

        // A cached filter is emitted first only when its value is neither null nor empty, so a key
        // with no stored options waits for the network.
        if (!currentFilter?.value.isNullOrEmpty()) {
            emit(ApiResult.Success(currentFilter!!))
        }

        // Unlike observeFlag, this always calls the API, sending filterKey so the request targets
        // that one key.
        when(val apiResult = fetchFilters(filterKey)){
            is ApiResult.Success -> storeFilters(apiResult.data, userId)
            is ApiResult.Failure -> emit(apiResult)
        }

        emitAll(
            candidatesFilterDao.observeFilters(userId, filterKey).distinctUntilChanged().filter { it.isNotEmpty() }.map {
                // Only non-empty row lists pass the filter above, and only the first mapped filter
                // is emitted.
                ApiResult.Success(it.toFilters().first())
            }
        )
    }.flowOn(dispatcher)

    @VisibleForTesting
    suspend fun storeFilters(filtersResponseDto: CandidateV2FilterListResponseDto, userId: String){
        // When the mapper returns null, nothing is written and the stored rows stay as they are.
        filtersResponseDto.toFilterEntityMap(userId)?.let {
            candidatesFilterDao.insertCandidateFiltersRetainingThePreviousSelectingState(it, userId)
        }
    }

    @VisibleForTesting
    suspend fun fetchFilters(filterKey: String? = null): ApiResult<CandidateV2FilterListResponseDto> {
        val userId = getCurrentUserId()
            ?: return ApiResult.Failure.Unauthorized

        // Selection state comes from the DAO, so a request reflects whatever updateItems last
        // stored.
        val selectedFilters = candidatesFilterDao.getSelectedFilters(userId)
        val request = selectedFilters.toFilterRequest(filterKey)

        return withContext(dispatcher) {
            try {
                val dto = evnoRo.filterCandidates(request)
                ApiResult.Success(dto)
            } catch (t: Throwable) {
                // Cancellation is rethrown so that stopping the collector cancels the call instead
                // of turning it into a Failure.
                if (t is CancellationException) throw t
                AppLogger.d(t)
                when (t) {
                    is HttpException -> if (t.code() == 401) {
                        ApiResult.Failure.Unauthorized
                    } else {
                        ApiResult.Failure.HttpError(t.code(), t.message())
                    }

                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }
    }

    override suspend fun saveAll(items: List<String>){
        candidatesFilterDao.insertFilterOptionEntities(items)
    }

    override suspend fun updateItems(key: String, options: List<String>) {
        // With no user, the return inside the lambda exits updateItems before the delete runs.
        // With an empty options list the lambda never runs, so the key's rows are still deleted.
        val selectedFilters = options.map {
            CandidateV2FilterOptionUpdate(
                key = it,
                filterKey = key,
                selected = true,
                employeeTenantId = getCurrentUserId() ?: return
            )
        }

        // Deleting first leaves exactly the given options as selected rows for this key.
        candidatesFilterDao.deleteCandidateFilter(key)
        candidatesFilterDao.insertFilterEntities(selectedFilters)
        // Taking only the first emission makes observeFlag refetch using the new selection and
        // store the result, then stops collecting.
        observeFlag(refreshCache = true).first()
    }

    @VisibleForTesting
    fun getCurrentUserId(): String? = (srUserSession.user as? SRUser.UserInfo)?.externalId
}

/*
 * Keeps in-memory autocomplete lists for employees, jobs and applications, refreshed from the
 * injected AutocompleteApi and read back through the list methods. Each request method either
 * clears its list for an empty query or fetches on the IO dispatcher, turns any thrown error into
 * an ApiResult failure, and then replaces or clears the list. The list methods return copies, so
 * callers see the state left by the most recent completed request. Employees, jobs and mentions
 * all share the mention endpoint, while applications use their own endpoint.
 */
package com.torteria.autocompleteData.repository

import com.torteria.autocompleteDomain.model.ApplicationAutocomplete
import com.torteria.autocompleteDomain.model.EmployeeAutocomplete
import com.torteria.autocompleteDomain.model.JobAutocomplete
import result.ApiResult
import backoffice.api.RemoteApi
import javax.inject.Inject
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import autocomplete.mapping.toApplicationAutocomplete
import autocomplete.mapping.toPublisherMentionAutocomplete
import app.autocomplete.network.AutocompleteApi
import retrofit2.HttpException

class AutocompleteRepositoryImpl @Inject constructor(
    private val autocompleteApi: AutocompleteApi
) : RemoteApi {

    /**
     * Each list is filled only after a successful fetch and emptied on an empty query or any
     * failure, so it never mixes results from two queries.
     */
    private val employees = mutableListOf<EmployeeAutocomplete>()
    private val jobs = mutableListOf<JobAutocomplete>()
    private val applications = mutableListOf<ApplicationAutocomplete>()

    override suspend fun requestEmployeeModelUpdate(query: String) {
        // An empty query skips the network call entirely and just empties the list.
        if (query.isEmpty()) {
            employees.clear()
            return
        }

        // The fetch runs on Dispatchers.IO, but the list is updated after withContext returns, on
        // the caller's dispatcher.
        val result = withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(autocompleteApi.fetchMentionAutocomplete(query = query))
            } catch (t: Throwable) {
                // Cancellation is rethrown so the coroutine still cancels, instead of being logged
                // and turned into UnknownError.
                if (t is CancellationException) throw t
                AppLogger.error(t)
                // A 401 becomes Unauthorized; any other HTTP code, for example 404, becomes
                // HttpError(404, message); IOException becomes NetworkError; anything else becomes
                // UnknownError.
                when (t) {
                    is HttpException -> if (t.code() == 401) ApiResult.Failure.Unauthorized
                    else ApiResult.Failure.HttpError(t.code(), t.message())

                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }

        // Every failure kind is handled the same way here: the employee list is cleared so no
        // stale suggestions remain.
        when (result) {
            is ApiResult.Failure -> employees.clear()
            is ApiResult.Success -> {
                // Only the employees part of the mapped response is kept; its jobs are ignored by
                // this method.
                val mentionDto = result.data.toPublisherMentionAutocomplete()
                employees.clear()
                employees.addAll(mentionDto.employees)
            }
        }
    }

    /**
     * toList returns a copy, so later clears and additions do not change a list a caller already
     * holds.
     */
    override fun listApplications(): List<ApplicationAutocomplete> =
        applications.toList()

    override fun listEmployees(): List<EmployeeAutocomplete> =
        employees.toList()

    override suspend fun requestJobsModelUpdate(query: String) {
        if (query.isEmpty()) {
            jobs.clear()
            return
        }

        val result = withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(autocompleteApi.fetchMentionAutocomplete(query = query))
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                AppLogger.error(t)
                when (t) {
                    is HttpException -> if (t.code() == 401) ApiResult.Failure.Unauthorized
                    else ApiResult.Failure.HttpError(t.code(), t.message())

                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }

        when (result) {
            is ApiResult.Failure -> jobs.clear()
            is ApiResult.Success -> {
                val mentionDto = result.data.toPublisherMentionAutocomplete()
                jobs.clear()
                jobs.addAll(mentionDto.jobs)
            }
        }
    }

    override fun listJobs(): List<JobAutocomplete> =
        jobs.toList()

    /**
     * One call to the mention endpoint refreshes both employees and jobs, instead of two separate
     * requests.
     */
    override suspend fun requestMentionsModelUpdate(query: String) {
        if (query.isEmpty()) {
            employees.clear()
            jobs.clear()
            return
        }

        val result = withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(autocompleteApi.fetchMentionAutocomplete(query = query))
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                AppLogger.error(t)
                when (t) {
                    is HttpException -> if (t.code() == 401) ApiResult.Failure.Unauthorized
                    else ApiResult.Failure.HttpError(t.code(), t.message())

                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }

        // On failure both lists are cleared together, keeping them consistent with each other.
        when (result) {
            is ApiResult.Failure -> {
                employees.clear()
                jobs.clear()
            }
            is ApiResult.Success -> {
                val mentionDto = result.data.toPublisherMentionAutocomplete()
                employees.clear()
                employees.addAll(mentionDto.employees)
                jobs.clear()
                jobs.addAll(mentionDto.jobs)
            }
        }
    }

    override suspend fun requestApplicationsModelUpdate(query: String) {
        if (query.isEmpty()) {
            applications.clear()
            return
        }

        val result = withContext(Dispatchers.IO) {
            try {
                // Applications come from a separate endpoint, and the result is handled as a
                // collection that is mapped item by item below.
                ApiResult.Success(autocompleteApi.fetchApplicationAutocomplete(query = query))
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                AppLogger.error(t)
                when (t) {
                    is HttpException -> if (t.code() == 401) ApiResult.Failure.Unauthorized
                    else ApiResult.Failure.HttpError(t.code(), t.message())

                    is IOException -> ApiResult.Failure.NetworkError
                    else -> ApiResult.Failure.UnknownError
                }
            }
        }

        when (result) {
            is ApiResult.Failure -> applications.clear()
            is ApiResult.Success -> {
                // The list is cleared before mapping, so if mapping throws, the list is left empty
                // rather than holding old entries.
                applications.clear()
                // mapNotNull drops every item whose mapping returns null, so the stored list can
                // be shorter than the response.
                val mapped = result.data.mapNotNull { it.toApplicationAutocomplete() }
                applications.addAll(mapped)
            }
        }
    }
}

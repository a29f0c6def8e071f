/*
 * Checks the jobs repository's cached first page against a backend that answers and then stops.
 * The first call, made online, fills the cache. After the backend stops, a call shows the cached
 * page and then the network error. A refreshing call shows only the error.
 */
package com.torteria.jobs_data.list.repository

import app.jobs.mapper.JobCounterMapper
import app.jobs.mapper.JobMapper
import app.jobsapi.JobsApi
import hiring.di.JobsModule
import jobs.filter.mapping.JobsFilterRequestMapper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ApiResult
import stubs.backend.AppClient
import stubs.backend.AppClient.session
import stubs.backend.BackendStandIn

/** The jobs list's cached first page: shown before the network answers, kept when it fails, dropped on a refresh. */
@RunWith(RobolectricTestRunner::class)
class HiringJobsRepositoryImplTest {

    /**
     * The backend seeds one user and two open jobs, Baker and Cook. Each test instance gets its
     * own backend, and tearDown stops it.
     */
    private val backend = BackendStandIn.start(0).seed(
        """{"users": [{"login": "anna", "password": "pw"}],
            "jobs": [${listOf("Baker", "Cook").joinToString(",") { """{"externalId": "$it", "name": "$it", "identifier": "R", "location": "Porto", "state": "OPEN",
                "active": true, "posted": true, "modifiedDate": 1, "hiringManagersNames": [], "recruitersNames": [], "counts": {}}""" }}]}"""
    ).useAsBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun showsTheCachedPageWhenTheNetworkFailsUnlessRefreshed() = runBlocking {
        val db = AppClient.database()
        val repository = JobsModule().provideJobsRepository(AppClient.retrofit().create(JobsApi::class.java),
            JobMapper(JobCounterMapper(), session), JobsFilterRequestMapper(), db, session)
        // Online, the flow gives one Success holding both jobs. The offline call below later gives
        // exactly this page back.
        val online = repository.observeApplications(false, "", "", emptyList()).toList()
        assertEquals(listOf(2), online.map { (it as ApiResult.Success).data.jobs.size })

        // With the backend stopped, requests fail. That makes the next call fall back on the
        // stored page.
        backend.stop()
        val offline = repository.observeApplications(false, "", "", emptyList()).toList()
        // The cached page comes first and is flagged as temporary local data. Sorting the names
        // makes the check independent of the cache's order.
        assertEquals(true, (offline[0] as ApiResult.Success).data.isTempLocalData)
        assertEquals(listOf("Baker", "Cook"), (offline[0] as ApiResult.Success).data.jobs.map { it.name }.sorted())
        assertEquals(ApiResult.Failure.NetworkError, offline[1])

        // Passing true as the first argument skips the cached page, so only the failure is
        // emitted.
        assertEquals(listOf(ApiResult.Failure.NetworkError), repository.observeApplications(true, "", "", emptyList()).toList())
        db.close()
    }
}

package com.torteria.jobs_ui.list

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di4.ClientModuleKt
import app.jobs.HiringJobsInteractor
import app.jobs.mapper.JobCounterMapper
import app.jobs.mapper.JobMapper
import app.jobsapi.JobsApi
import app.session.SessionStore
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.di.DatabaseModule
import com.torteria.mobster.ApiClient
import com.torteria.mobster.api.MobsterApi
import hiring.di.JobsModule
import hiringconfig.EndpointUrlImpl
import jobs.filter.mapping.JobsFilterMapper
import jobs.filter.mapping.JobsFilterOptionMapper
import jobs.filter.mapping.JobsFilterRequestMapper
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** The jobs list against the stand-in: first page, the next chunk, a search, and the filters it loads. */
@RunWith(RobolectricTestRunner::class)
class JobsViewModelTest {

    private val backend = BackendStandIn.start(0).seed(
        """{"users": [{"login": "anna", "password": "pw"}],
            "jobs": [${(1..25).joinToString(",") { """{"externalId": "j$it", "name": "Job $it", "identifier": "R$it", "location": "Porto", "state": "OPEN", "active": true, "posted": true, "modifiedDate": $it, "hiringManagersNames": ["Bo"], "recruitersNames": [], "counts": {"justApplied": $it}}""" }}],
            "jobFilters": [{"key": "state", "title": "state", "filterType": "FILTER_MULTI_SELECTION", "value": [{"key": "OPEN", "name": "Open", "count": 25}]}]}"""
    ).useAsBackend()

    private val session = object : SessionStore {
        override fun getAccessToken() = null
        override fun getRefreshToken() = null
        override fun getUser() = SRUser.UserInfo("ACTIVE", "Lee", "", "ext-1", true, "Anna", "u1", "anna@x", "Acme", emptyList(), "t1")
        override fun setAuthToken(accessToken: SRAuthToken?) = Unit
        override fun setUser(user: SRUser?) = Unit
        override fun isLoggedIn() = true
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun listsPagesSearchesAndLoadsFilters() {
        val token = MobsterApi(ApiClient()).getAccessToken("password", "app", "s3", "anna", "pw", null, null, null).accessToken
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val api = ClientModuleKt.createRetrofit(client, EndpointUrlImpl()).create(JobsApi::class.java)
        val db = DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication(), emptySet(), emptySet())
        val module = JobsModule()
        val viewModel = JobsViewModel(
            HiringJobsInteractor(module.provideJobsRepository(api, JobMapper(JobCounterMapper(), session), JobsFilterRequestMapper(), db, session)),
            module.provideJobsFiltersRepository(api, db, JobsFilterRequestMapper(), JobsFilterMapper(JobsFilterOptionMapper()), session),
            SavedStateHandle(),
        )
        val events = mutableListOf<JobsEvent>()
        viewModel.viewModelScope.launch { viewModel.eventsFlow.collect { events += it } }

        viewModel.applySearchQuery(true, "")
        awaitJobs(events) { it.jobs.size == 20 }
        assertEquals(25, viewModel.jobsCount.value)
        assertEquals(listOf("state"), (events.first { it is JobsEvent.ShowFilters } as JobsEvent.ShowFilters).filters.map { it.key })

        viewModel.loadNextChunk()
        awaitJobs(events) { it.jobs.size == 25 }

        viewModel.applySearchQuery(query = "job 7")
        awaitJobs(events) { it.totalFound == 1 }
        db.close()
    }

    private fun awaitJobs(events: List<JobsEvent>, done: (com.torteria.jobs_domain.list.model.JobsItem) -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.filterIsInstance<JobsEvent.ShowJobs>().lastOrNull()?.jobsItem?.let(done) == true) return
            Thread.sleep(20)
        }
        throw AssertionError("no such jobs among ${events.filterIsInstance<JobsEvent.ShowJobs>().map { it.jobsItem.jobs.size }}")
    }
}

package com.torteria.mobster.api

import com.torteria.mobster.ApiCallback
import com.torteria.mobster.ApiClient
import com.torteria.mobster.ApiException
import com.torteria.mobster.model.Screening
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import stubs.backend.BackendStandIn

/** The OpenAPI client's calls (build, send, decode, report) against the stand-in. */
class DashboardV2ApiTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        // The seed gives one job with two reminders, and two screenings for the same job at
        // different steps, SCREEN and OFFER, with the same state.
        backend = BackendStandIn.start(0).seed(
            """{"users": [{"login": "anna", "password": "pw"}],
                "reviewReminders": [{"job_xid": "j1", "job_name": "Baker", "review_reminders": [
                    {"interviewer_name": "Anna", "candidate_name": "Bo"}, {"interviewer_name": "Anna", "candidate_name": "Cy"}]}],
                "screenings": [{"job_xid": "j1", "job_name": "Baker", "job_application_screenings": [
                    {"application_uuid": "u1", "first_name": "Bo", "hiring_step": "SCREEN", "hiring_state": "IN_REVIEW"},
                    {"application_uuid": "u2", "first_name": "Cy", "hiring_step": "OFFER", "hiring_state": "IN_REVIEW"}]}]}"""
        ).useAsBackend()
    }

    @After
    fun tearDown() = backend.stop()

    private fun api(loggedIn: Boolean): DashboardV2Api {
        // A token is fetched on every api() call, even for the logged-out client, so the login
        // user "anna" must exist in the seed.
        val token = MobsterApi(ApiClient()).getAccessToken("password", "app", "s3", "anna", "pw", null, null, null).accessToken
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // Without the header, requests reach the backend unauthenticated, which the 401 check
            // relies on.
            chain.proceed(if (loggedIn) request.newBuilder().header("Authorization", "Bearer $token").build() else request)
        }.build()
        return DashboardV2Api(ApiClient().setHttpClient(client))
    }

    @Test
    fun reviewRemindersAreDecoded() {
        val reminders = api(loggedIn = true).reviewReminders
        // The count is 2, matching the two reminders seeded under job j1.
        assertEquals(2, reminders.jobReviewRemindersCount)
        assertEquals("Baker", reminders.jobReviewReminders[0].jobName)
        assertEquals("Cy", reminders.jobReviewReminders[0].reviewReminders[1].candidateName)
    }

    @Test
    fun screeningAsyncDeliversTheCandidatesAtTheStepAndFailuresWithTheirStatus() {
        // The future holds either the decoded Screening (on success) or the Int status code (on
        // failure), so the cast below fails if the call fails.
        val done = CompletableFuture<Any>()
        val callback = object : ApiCallback<Screening> {
            override fun onFailure(e: ApiException, statusCode: Int, headers: MutableMap<String, MutableList<String>>?) { done.complete(statusCode) }
            override fun onSuccess(result: Screening, statusCode: Int, headers: MutableMap<String, MutableList<String>>?) { done.complete(result) }
            override fun onUploadProgress(bytesWritten: Long, contentLength: Long, done: Boolean) = Unit
            override fun onDownloadProgress(bytesRead: Long, contentLength: Long, done: Boolean) = Unit
        }
        api(loggedIn = true).getScreeningAsync("SCREEN", "IN_REVIEW", callback)
        val screening = done.get(10, TimeUnit.SECONDS) as Screening
        // Filtering by step SCREEN and state IN_REVIEW leaves u1 only, because u2 is at OFFER.
        assertEquals(1, screening.jobScreeningsCount)
        assertEquals("u1", screening.jobScreenings[0].jobApplicationScreenings.single().applicationUuid)

        val refused = CompletableFuture<Any>()
        // Delegating to callback reuses its progress and success handlers; only onFailure is
        // replaced, so the status lands in refused.
        api(loggedIn = false).getScreeningAsync("SCREEN", "IN_REVIEW", object : ApiCallback<Screening> by callback {
            override fun onFailure(e: ApiException, statusCode: Int, headers: MutableMap<String, MutableList<String>>?) { refused.complete(e.code) }
        })
        // e.code from the exception is compared here, rather than the statusCode parameter used by
        // the first callback.
        assertEquals(401, refused.get(10, TimeUnit.SECONDS))
        // A null hiring state has to make the call itself throw, before any request or callback.
        assertThrows(ApiException::class.java) { api(loggedIn = true).getScreeningAsync("SCREEN", null, callback) }
    }
}

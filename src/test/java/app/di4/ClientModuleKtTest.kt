/*
 * Runs the jobs API built by createRetrofit against a seeded backend holding 30 jobs and one user.
 * A token is fetched through MobsterApi, and an interceptor puts it on each request.
 */
package app.di4

import app.jobsapi.JobsApi
import com.torteria.jobs_data.list.filter.model.JobsFilterRequestDto
import com.torteria.mobster.ApiClient
import com.torteria.mobster.api.MobsterApi
import hiringconfig.EndpointUrlImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import stubs.backend.BackendStandIn

/** The app's Retrofit sends query objects as JSON (the jobs filters) and pages through the results. */
class ClientModuleKtTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        // Jobs 5, 10, 15, 20, 25 and 30 are CLOSED, so the OPEN filter matches 24.
        val jobs = (1..30).joinToString(",") { """{"externalId": "j$it", "name": "Job $it", "state": "${if (it % 5 == 0) "CLOSED" else "OPEN"}"}""" }
        backend = BackendStandIn.start(0).seed("""{"users": [{"login": "anna", "password": "pw"}], "jobs": [$jobs]}""").useAsBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun filtersTravelAsJsonAndChunksFollowEachOther() = runBlocking {
        val token = MobsterApi(ApiClient()).getAccessToken("password", "app", "s3", "anna", "pw", null, null, null).accessToken
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val api = ClientModuleKt.createRetrofit(client, EndpointUrlImpl()).create(JobsApi::class.java)
        val open = listOf(JobsFilterRequestDto("state", listOf("OPEN")))

        val first = api.getAllJobs(null, null, open)
        assertEquals(24, first.totalFound)
        // The 24 matches split into a first chunk of 20 and a second of 4. The empty nextChunk
        // after the second marks the end.
        assertEquals(20, first.results.size)
        val second = api.getAllJobs(first.nextChunk, null, open)
        assertEquals(4, second.results.size)
        assertEquals("", second.nextChunk)
        // The lowercase search text still finds "Job 11", and that is the only open job it finds.
        assertEquals(listOf("Job 11"), api.getAllJobs(null, "job 11", open).results.map { it.name })
    }
}

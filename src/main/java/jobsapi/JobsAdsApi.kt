package jobsapi

import com.torteria.jobs_data.ads.model.JobAdDetailsResponseDto
import com.torteria.jobs_data.ads.model.JobsResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The job ads calls of the mobile API (the same paths as MobsterApi's activeJobs and jobDetailsAD).
 */
interface JobsAdsApi {

    @GET("jobs/active")
    suspend fun getJobs(@Query("scope") scope: String, @Query("query") query: String): JobsResponseDto

    @GET("jobs/{id}/details/{auid}")
    suspend fun getJobAdDetails(@Path("id") jobId: String, @Path("auid") jobAdUuid: String): JobAdDetailsResponseDto
}

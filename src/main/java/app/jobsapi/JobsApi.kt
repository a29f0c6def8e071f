/*
 * Retrofit interface for the jobs endpoints: a paged job listing with search and filters, the
 * filter options for a given filter selection, and the details of one job. All three calls are
 * suspend functions.
 */
package app.jobsapi

import com.torteria.jobs_data.list.filter.model.JobsFilterListResponseDto
import com.torteria.jobs_data.list.filter.model.JobsFilterRequestDto
import com.torteria.jobs_data.list.model.AllJobsListResponseDto
import com.torteria.jobs_data.list.model.JobsDetailResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface JobsApi {

    /**
     * Retrofit leaves out null query values, so a null nextChunk or query is not sent at all. Each
     * element of filters becomes a repeated filters parameter.
     */
    @GET("api/3/jobs")
    suspend fun getAllJobs(
        @Query("nextChunk") nextChunk: String?,
        @Query("query") query: String?,
        @Query("filters") filters: List<JobsFilterRequestDto>
    ): AllJobsListResponseDto

    @GET("api/3/job-filters")
    suspend fun getJobFilters(
        @Query("filters") filters: List<JobsFilterRequestDto>,
    ): JobsFilterListResponseDto

    @GET("api/2/jobs/{jobId}")
    suspend fun getJobDetails(
        @Path("jobId") jobId: String
    ): JobsDetailResponseDto
}

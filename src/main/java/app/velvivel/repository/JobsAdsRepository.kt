package app.velvivel.repository

import com.torteria.jobs_domain.ads.model.job.JobItem
import com.torteria.jobs_domain.ads.model.jobad.JobAdDetailsItem
import kotlinx.coroutines.flow.Flow
import result.ApiResult

/**
 * The jobs and job ads the user picks to work with offline, and the details of those ads.
 */
interface JobsAdsRepository {

    suspend fun getJobAdDetails(jobId: String, jobAdUuid: String): Flow<ApiResult<JobAdDetailsItem>>

    suspend fun deleteJobAd(jobId: String)

    suspend fun getAllActiveJobs(scope: String?, query: String): Flow<ApiResult<List<JobItem>>>

    suspend fun getLocalJobs(query: String): Flow<List<JobItem>>

    suspend fun saveVelviVel(list: List<JobItem>): Flow<List<JobAdDetailsItem>>

    suspend fun getSelectedJobs(): Flow<List<JobAdDetailsItem>>

    suspend fun saveSelectedJob(item: JobItem)

    suspend fun getLocalJobAdDetails(jobId: String): Flow<JobAdDetailsItem>
}

package jobs

import app.jobs.entity.JobEntity2

/**
 * Suspend functions of the Jobs table; the Java implementation takes each Continuation last.
 */
interface JobDao {

    suspend fun insertAll(jobs: List<JobEntity2>)

    suspend fun deleteByTenantId(employeeTenantId: String)

    suspend fun searchJobs(keyword: String, employeeTenantId: String): List<JobEntity2>

    suspend fun updateJob(job: JobEntity2)
}

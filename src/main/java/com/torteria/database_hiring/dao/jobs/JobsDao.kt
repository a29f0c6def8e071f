/*
 * Suspending access to stored jobs: bulk insert, lookup by tenant id, and clearing every job.
 */
package com.torteria.database_hiring.dao.jobs

import com.torteria.database_hiring.entity.jobs.JobEntity

interface JobsDao {
    suspend fun insertJobs(list: List<JobEntity>)

    /**
     * Suspending; resumes with the matching jobs.
     */
    suspend fun findJobsByTenantId(tenantId: String): List<JobEntity>

    suspend fun deleteAllJobs()
}

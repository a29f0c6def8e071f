/*
 * Stores selected job ad details; reads and deletes are keyed by external job id within an
 * employee tenant.
 */
package app.selectedjobs

import jobad.details.JobAdDetails

interface SelectedJobsDao {
    suspend fun insertJob(job: JobAdDetails)

    suspend fun getJob(jobExternalId: String, employeeTenantId: String): JobAdDetails?

    suspend fun getAllJobs(employeeTenantId: String): List<JobAdDetails>

    suspend fun deleteJob(jobExternalId: String, employeeTenantId: String)
}

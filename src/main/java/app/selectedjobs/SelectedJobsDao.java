package app.selectedjobs;

import jobad.details.JobAdDetails;

import kotlin.coroutines.Continuation;

/**
 * Lookups and deletes match on both the job external id and the employee tenant id. Listing
 * matches on the tenant id only.
 */
public interface SelectedJobsDao {
    Object insertJob(JobAdDetails job, Continuation continuation);

    Object getJob(String jobExternalId, String employeeTenantId, Continuation continuation);

    Object getAllJobs(String employeeTenantId, Continuation continuation);

    Object deleteJob(String jobExternalId, String employeeTenantId, Continuation continuation);
}

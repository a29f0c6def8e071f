package jobs;

import java.util.List;

import app.jobs.entity.JobEntity2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions seen from Java: each takes a Continuation and returns Object.
 */
public interface JobDao {

    Object insertAll(List<JobEntity2> jobs, Continuation<? super Unit> continuation);

    Object deleteByTenantId(String employeeTenantId, Continuation<? super Unit> continuation);

    Object searchJobs(String keyword, String employeeTenantId, Continuation<? super List<JobEntity2>> continuation);

    Object updateJob(JobEntity2 job, Continuation<? super Unit> continuation);
}

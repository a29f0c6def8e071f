package com.torteria.database_hiring.dao.jobs;

import com.torteria.database_hiring.entity.jobs.JobEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface JobsDao {
    Object insertJobs(List<JobEntity> list, Continuation continuation);

    /**
     * Suspending; resumes with the matching jobs.
     */
    Object findJobsByTenantId(String tenantId, Continuation<? super List<JobEntity>> continuation);

    Object deleteAllJobs(Continuation continuation);
}

/*
 * Loads, saves and clears stored job details. fetchDetails moves the lookup onto the disk IO
 * executor. When the details are found, they are mapped with JobMapper and delivered on the
 * background executor. When they are missing, DataAccessError.OTHER is reported straight from the
 * disk thread. clearCache and saveDetails do their work on the caller's thread.
 */
package app.jobs2;

import callbacks.ApiCallback2;

import com.torteria.backoffice.data.DataAccessError;
import com.torteria.backoffice.jobs.data.JobDetails;
import com.torteria.backoffice.utils.BackOfficeLog;

import app.executor2.AppExecutors;

import dao.DeletableDao;
import dao.JobDetailsDao;

import mappers.JobMapper;

public class JobDetailsPresenter {

    public static final String TAG = BackOfficeLog.getTag(JobDetailsPresenter.class);

    public AppExecutors executors;

    public JobDetailsDao repository;

    public DeletableDao cache;

    public JobDetailsPresenter(AppExecutors executors, JobDetailsDao repository, DeletableDao cache) {

        this.executors = executors;

        this.repository = repository;

        this.cache = cache;
    }

    public static void deliverDetails(JobDetails jobDetails, ApiCallback2 callback) {

        callback.onSuccess(JobMapper.fromJobDetails(jobDetails));
    }

    private void loadDetails(String employeeTenantId, String jobXid, ApiCallback2 callback) {

        JobDetails jobDetails = repository.findJobDetails(employeeTenantId, jobXid);

        // The error callback runs on the disk IO thread, while success moves to the background
        // executor. Callers should not assume both callbacks arrive on the same thread.
        if(jobDetails == null) {

            callback.onError(DataAccessError.OTHER);
        }
        else {

            executors.getBackgroundExecutor().execute(() -> deliverDetails(jobDetails, callback));
        }
    }

    public void clearCache(String jobXid) {

        // Removes the job both from the cache DAO and from the repository, using the same jobXid.
        cache.deleteById(jobXid);

        repository.deleteById(jobXid);
    }

    public void fetchDetails(String employeeTenantId, String jobId, ApiCallback2 callback) {

        executors.getDiskIO().execute(() -> loadDetails(employeeTenantId, jobId, callback));
    }

    public void saveDetails(JobDetails jobDetails) {

        repository.saveJobDetails(jobDetails);
    }
}

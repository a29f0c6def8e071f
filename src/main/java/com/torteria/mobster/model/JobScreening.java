/*
 * Groups the application screenings of one job, named by its xid and name. Each
 * JobApplicationScreening entry is one application. The list is null when its key is absent.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JobScreening (a JSON object of the service).
 */
public class JobScreening {
    @SerializedName("job_xid")
    private String jobXid;
    @SerializedName("job_name")
    private String jobName;
    @SerializedName("job_application_screenings")
    private List<JobApplicationScreening> jobApplicationScreenings;

    public String getJobXid() {
        return jobXid;
    }

    public String getJobName() {
        return jobName;
    }

    public List<JobApplicationScreening> getJobApplicationScreenings() {
        return jobApplicationScreenings;
    }
}

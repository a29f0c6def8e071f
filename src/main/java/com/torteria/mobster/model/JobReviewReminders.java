/*
 * Groups the review reminders of one job, named by its xid and name, into a single list parsed by
 * Gson. The list is null when its key is absent.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JobReviewReminders (a JSON object of the service).
 */
public class JobReviewReminders {
    @SerializedName("job_xid")
    private String jobXid;
    @SerializedName("job_name")
    private String jobName;
    @SerializedName("review_reminders")
    private List<ReviewReminder> reviewReminders;

    public String getJobXid() {
        return jobXid;
    }

    public String getJobName() {
        return jobName;
    }

    public List<ReviewReminder> getReviewReminders() {
        return reviewReminders;
    }
}

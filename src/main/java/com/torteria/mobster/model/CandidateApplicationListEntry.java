/*
 * One row of a candidate's list of applications, parsed by Gson. It holds the application and
 * candidate uuids, the hiring state and step, and the job's name and xid. State and step are plain
 * strings, so any value the service sends is kept verbatim.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * CandidateApplicationListEntry (a JSON object of the service).
 */
public class CandidateApplicationListEntry {
    @SerializedName("application_uuid")
    private String applicationUuid;
    @SerializedName("candidate_uuid")
    private String candidateUuid;
    @SerializedName("hiring_state")
    private String hiringState;
    @SerializedName("hiring_step")
    private String hiringStep;
    @SerializedName("job_name")
    private String jobName;
    @SerializedName("job_xid")
    private String jobXid;
    /**
     * This is a boxed Boolean. A missing is_accessible key leaves null, which is neither true nor
     * false, so unboxing it directly would throw.
     */
    @SerializedName("is_accessible")
    private Boolean isAccessible;

    public String getApplicationUuid() {
        return applicationUuid;
    }

    public String getCandidateUuid() {
        return candidateUuid;
    }

    public String getHiringState() {
        return hiringState;
    }

    public String getHiringStep() {
        return hiringStep;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobXid() {
        return jobXid;
    }

    public Boolean getIsAccessible() {
        return isAccessible;
    }
}

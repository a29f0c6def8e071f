/*
 * Gson maps a job's JSON keys job_xid, job_uid, name and scorecard onto fields that only getters
 * expose. Each getter returns the field exactly as parsed, so a key missing from the JSON reads
 * back as null, including the scorecard list.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Vacancy (a JSON object of the service).
 */
public class Vacancy {
    @SerializedName("job_xid")
    private String jobXid;
    @SerializedName("job_uid")
    private String jobUid;
    @SerializedName("name")
    private String name;
    @SerializedName("scorecard")
    private List<ScorecardCriterion> scorecard;

    public String getJobXid() {
        return jobXid;
    }

    public String getJobUid() {
        return jobUid;
    }

    public String getName() {
        return name;
    }

    public List<ScorecardCriterion> getScorecard() {
        return scorecard;
    }
}

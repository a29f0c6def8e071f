/*
 * One job in a candidate's employment history, parsed by Gson. It holds the employer, the
 * position, a description, a current-job flag, and begin and end dates as FDate.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * EmploymentItem (a JSON object of the service).
 */
public class EmploymentItem {
    @SerializedName("employer")
    private String employer;
    @SerializedName("position")
    private String position;
    @SerializedName("description")
    private String description;
    /**
     * This is boxed, so it is null when absent. Nothing here ties it to end, so end may be null or
     * set whatever this flag says.
     */
    @SerializedName("is_current")
    private Boolean isCurrent;
    @SerializedName("begin")
    private FDate begin;
    @SerializedName("end")
    private FDate end;

    public String getEmployer() {
        return employer;
    }

    public String getPosition() {
        return position;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getIsCurrent() {
        return isCurrent;
    }

    public FDate getBegin() {
        return begin;
    }

    public FDate getEnd() {
        return end;
    }
}

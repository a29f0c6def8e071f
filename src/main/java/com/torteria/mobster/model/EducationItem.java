/*
 * One entry of a candidate's education history, parsed by Gson. It holds the degree, the major,
 * the institution, and begin and end dates as FDate.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * EducationItem (a JSON object of the service).
 */
public class EducationItem {
    @SerializedName("degree")
    private String degree;
    @SerializedName("major")
    private String major;
    @SerializedName("institution")
    private String institution;
    @SerializedName("begin")
    private FDate begin;
    /**
     * This is null when the JSON has no end date. Inside an FDate, each part may also be null.
     */
    @SerializedName("end")
    private FDate end;

    public String getDegree() {
        return degree;
    }

    public String getMajor() {
        return major;
    }

    public String getInstitution() {
        return institution;
    }

    public FDate getBegin() {
        return begin;
    }

    public FDate getEnd() {
        return end;
    }
}

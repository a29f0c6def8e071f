/*
 * The candidate side of an interview, parsed by Gson: the application id and uuid, the first and
 * last name, and the resume.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Interviewee (a JSON object of the service).
 */
public class Interviewee {
    /**
     * The application comes under two separate keys, application_id and application_uuid. Either
     * one may be null without the other.
     */
    @SerializedName("application_id")
    private String applicationId;
    @SerializedName("application_uuid")
    private String applicationUuid;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("resume")
    private Resume resume;

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationUuid() {
        return applicationUuid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Resume getResume() {
        return resume;
    }
}

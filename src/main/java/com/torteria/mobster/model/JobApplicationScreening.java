/*
 * One application listed under a JobScreening, parsed by Gson. It holds the application uuid, the
 * candidate's name and avatar, and the hiring state and step.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * JobApplicationScreening (a JSON object of the service).
 */
public class JobApplicationScreening {
    @SerializedName("application_uuid")
    private String applicationUuid;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("avatar_url")
    private String avatarUrl;
    /**
     * State and step are plain strings, not enums, so whatever value the service sends is kept as
     * is and must be compared as a string.
     */
    @SerializedName("hiring_state")
    private String hiringState;
    @SerializedName("hiring_step")
    private String hiringStep;

    public String getApplicationUuid() {
        return applicationUuid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getHiringState() {
        return hiringState;
    }

    public String getHiringStep() {
        return hiringStep;
    }
}

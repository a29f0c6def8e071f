package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's interviews changed since a time.
 */
public class InterviewSchedule {
    @SerializedName("interviews")
    private List<Interview> interviews;

    public List<Interview> getInterviews() {
        return interviews;
    }
}

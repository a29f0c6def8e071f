/*
 * One time slot of an interview, parsed by Gson. It holds the start and end timestamps, the place
 * and the interviewers for that slot, each of whom carries their own status.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Appointment (a JSON object of the service).
 */
public class Appointment {
    @SerializedName("appointment_uid")
    private String appointmentUid;
    @SerializedName("start_timestamp")
    private Long startTimestamp;
    @SerializedName("end_timestamp")
    private Long endTimestamp;
    @SerializedName("place")
    private String place;
    /**
     * This is null when the key is absent, not an empty list, so check for null before iterating.
     */
    @SerializedName("interviewers")
    private List<Interviewer> interviewers;

    public String getAppointmentUid() {
        return appointmentUid;
    }

    public Long getStartTimestamp() {
        return startTimestamp;
    }

    public Long getEndTimestamp() {
        return endTimestamp;
    }

    public String getPlace() {
        return place;
    }

    public List<Interviewer> getInterviewers() {
        return interviewers;
    }
}

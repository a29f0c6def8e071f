/*
 * One interview parsed by Gson. It joins the calendar event, the vacancy, the candidate as an
 * Interviewee, and the list of Appointment slots, each slot with its own interviewers.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An interview: the event, the job, the candidate and the time slots offered.
 */
public class Interview {
    @SerializedName("id")
    private String id;
    /**
     * Only PENDING and CANCELED are known. Any other status string, or a missing key, parses to
     * null.
     */
    @SerializedName("status")
    private StatusEnum status;
    @SerializedName("event")
    private Event event;
    @SerializedName("vacancy")
    private Vacancy vacancy;
    @SerializedName("candidate")
    private Interviewee candidate;
    @SerializedName("schedule")
    private List<Appointment> schedule;

    public String getId() {
        return id;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public Event getEvent() {
        return event;
    }

    public Vacancy getVacancy() {
        return vacancy;
    }

    public Interviewee getCandidate() {
        return candidate;
    }

    public List<Appointment> getSchedule() {
        return schedule;
    }

    public enum StatusEnum {
        PENDING, CANCELED
    }
}

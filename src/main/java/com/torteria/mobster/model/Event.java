/*
 * The calendar event behind an interview, parsed by Gson. It holds a numeric id, start and end
 * timestamps, a location and a type.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Event (a JSON object of the service).
 */
public class Event {
    /**
     * This id is a Long, unlike the String ids of the other models here. A missing key leaves it
     * null.
     */
    @SerializedName("event_id")
    private Long eventId;
    @SerializedName("start_timestamp")
    private Long startTimestamp;
    @SerializedName("end_timestamp")
    private Long endTimestamp;
    @SerializedName("location")
    private String location;
    @SerializedName("type")
    private TypeEnum type;

    public Long getEventId() {
        return eventId;
    }

    public Long getStartTimestamp() {
        return startTimestamp;
    }

    public Long getEndTimestamp() {
        return endTimestamp;
    }

    public String getLocation() {
        return location;
    }

    public TypeEnum getType() {
        return type;
    }

    public enum TypeEnum {
    }
}

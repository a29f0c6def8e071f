/*
 * One interviewer of an appointment, parsed by Gson. It holds the employee id and xid, the e-mail,
 * the name, the avatar and a status.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Interviewer (a JSON object of the service).
 */
public class Interviewer {
    @SerializedName("employee_id")
    private String employeeId;
    @SerializedName("employee_xid")
    private String employeeXid;
    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("avatar_url")
    private String avatarUrl;
    /**
     * This is the interviewer's own status on the appointment. Gson maps PENDING, ACCEPTED or
     * DECLINED, and leaves null for any other string or a missing key.
     */
    @SerializedName("status")
    private StatusEnum status;

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeXid() {
        return employeeXid;
    }

    public String getEmail() {
        return email;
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

    public StatusEnum getStatus() {
        return status;
    }

    public enum StatusEnum {
        PENDING, ACCEPTED, DECLINED
    }
}

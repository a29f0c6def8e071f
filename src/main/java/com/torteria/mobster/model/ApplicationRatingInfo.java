/*
 * One rating given to an application, read by Gson: the rating value, who gave it (employee id and
 * picture) and when it was created.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * ApplicationRatingInfo (a JSON object of the service).
 */
public class ApplicationRatingInfo {
    @SerializedName("uuid")
    private String uuid;
    /**
     * This is an Integer rather than an int, so an absent value stays null and not 0. Check it
     * before unboxing.
     */
    @SerializedName("value")
    private Integer value;
    @SerializedName("employee_id")
    private String employeeId;
    @SerializedName("create_timestamp")
    private Long createTimestamp;
    @SerializedName("employee_picture")
    private String employeePicture;

    public String getUuid() {
        return uuid;
    }

    public Integer getValue() {
        return value;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public Long getCreateTimestamp() {
        return createTimestamp;
    }

    public String getEmployeePicture() {
        return employeePicture;
    }
}

/*
 * A date split into year, month and day Integers, parsed by Gson. Any part absent from the JSON
 * stays null, so a partial date such as a year alone is possible.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * FDate (a JSON object of the service).
 */
public class FDate {
    @SerializedName("year")
    private Integer year;
    @SerializedName("month")
    private Integer month;
    @SerializedName("day")
    private Integer day;

    public Integer getYear() {
        return year;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getDay() {
        return day;
    }
}

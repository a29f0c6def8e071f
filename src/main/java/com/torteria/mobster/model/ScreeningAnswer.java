/*
 * Gson fills this label and value pair from the JSON keys "label" and "value"; there are no
 * setters, so only deserialization sets the fields.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * ScreeningAnswer (a JSON object of the service).
 */
public class ScreeningAnswer {
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}

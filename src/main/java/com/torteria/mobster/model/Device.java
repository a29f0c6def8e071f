package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Device (a JSON object of the service): the push token the backend sends this device's pushes to.
 */
public class Device {
    @SerializedName("token")
    private String token;

    public Device token(String token) {
        this.token = token;
        return this;
    }
}

/*
 * One hiring step as a key paired with a display name. It is used in the per-stage lists of
 * DefaultAlteLio.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * LocalizedHiringStep (a JSON object of the service).
 */
public class LocalizedHiringStep {
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}

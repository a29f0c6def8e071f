package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * One message template in a list (its id and name).
 */
public class Templates {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

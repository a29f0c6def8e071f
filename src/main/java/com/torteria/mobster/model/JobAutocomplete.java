/*
 * A job found by a mention search, parsed by Gson. It carries both an xid and a separate
 * identifier, plus the job's name and location.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * A job found by a mention search.
 */
public class JobAutocomplete {
    @SerializedName("xid")
    private String xid;
    @SerializedName("identifier")
    private String identifier;
    @SerializedName("name")
    private String name;
    @SerializedName("location")
    private String location;

    public String getXid() {
        return xid;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }
}

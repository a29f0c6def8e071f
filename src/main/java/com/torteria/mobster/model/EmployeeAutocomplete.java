/*
 * An employee found by a mention search, parsed by Gson. Unlike ApplicationAutocomplete it is
 * keyed by id rather than uuid, and it has the same name and avatar fields.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * An employee found by a mention search.
 */
public class EmployeeAutocomplete {
    @SerializedName("id")
    private String id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("avatar_url")
    private String avatarUrl;

    public String getId() {
        return id;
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
}

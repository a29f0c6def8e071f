/*
 * Holds one application found by a mention search, filled by Gson from the snake_case keys given
 * in each SerializedName. A key missing from the JSON leaves its field null. The application is
 * keyed by uuid.
 */
package com.torteria.mobster.model;

import com.google.gson.annotations.SerializedName;

/**
 * A candidate's application found by a mention search.
 */
public class ApplicationAutocomplete {
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("avatar_url")
    private String avatarUrl;

    public String getUuid() {
        return uuid;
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

/*
 * Holds a user's profile as private string fields, each tagged with c_2 and a key string; only id
 * can be read or set from outside the class.
 */
package com.torteria.backoffice.model;

import l9.c_2;

public class UserProfile {

    @c_2("id")
    private String id;

    @c_2("username")
    private String userName;

    @c_2("first_name")
    private String firstName;

    @c_2("last_name")
    private String lastName;

    @c_2("name")
    private String name;

    @c_2("locale")
    private String locale;

    @c_2("gender")
    private String gender;

    @c_2("link")
    private String link;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }
}

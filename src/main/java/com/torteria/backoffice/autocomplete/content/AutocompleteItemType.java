/*
 * Maps each autocomplete item kind to a fixed lowercase string, such as "hiring_team", which
 * getValue returns.
 */
package com.torteria.backoffice.autocomplete.content;

public enum AutocompleteItemType {

    EMPLOYEE("employee"),
    HIRING_TEAM("hiring_team"),
    APPLICATION("application");

    private String value;

    AutocompleteItemType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Names three database object kinds, each paired with a lowercase string that getValue returns.
 */
package com.torteria.backoffice.data;

public enum DatabaseObjectType {
    USER("user"),
    CANDIDATE("candidate"),
    JOB("job");

    private String value;
    DatabaseObjectType(String value) {
        this.value = value;
    }
    public String getValue() {
        return value;
    }
}

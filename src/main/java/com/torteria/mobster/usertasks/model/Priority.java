package com.torteria.mobster.usertasks.model;

/**
 * Priority (a JSON value of the user tasks service).
 */
public enum Priority {
    NONE, HIGH
}

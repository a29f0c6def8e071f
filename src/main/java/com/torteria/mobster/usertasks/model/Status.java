package com.torteria.mobster.usertasks.model;

/**
 * Status (a JSON value of the user tasks service).
 */
public enum Status {
    PENDING, COMPLETED, ARCHIVED
}

package com.torteria.mobster.usertasks.model;

/**
 * DisplayFor (a JSON value of the user tasks service).
 */
public enum DisplayFor {
    ASSIGNEE, CREATOR
}

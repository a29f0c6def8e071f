package com.torteria.mobster.usertasks.model;

/**
 * SortBy (a JSON value of the user tasks service).
 */
public enum SortBy {
    CREATION_DATE_ASC, CREATION_DATE_DESC, DUE_DATE
}

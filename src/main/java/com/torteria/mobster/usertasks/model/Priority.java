package com.torteria.mobster.usertasks.model;

/**
 * Priority (a JSON value of the user tasks service). HIGH comes first: the task cache sorts by the
 * ordinal, so that high-priority tasks head the list.
 */
public enum Priority {
    HIGH, NONE
}

package com.torteria.mobster.usertasks.model;

/**
 * SortBy (a JSON value of the user tasks service). The ordinal is the user-task query's sorting
 * rule (UserTaskDaoImpl.searchUserTasks): 0 due date, 1 newest created first, 2 oldest first.
 */
public enum SortBy {
    DUE_DATE, CREATION_DATE_DESC, CREATION_DATE_ASC
}

package com.torteria.mobster.usertasks.model;

/**
 * TaskLists (a JSON object of the user tasks service).
 */
public class TaskLists {
}

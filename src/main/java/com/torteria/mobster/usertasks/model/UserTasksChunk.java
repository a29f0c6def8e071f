package com.torteria.mobster.usertasks.model;

/**
 * UserTasksChunk (a JSON object of the user tasks service).
 */
public class UserTasksChunk {
}

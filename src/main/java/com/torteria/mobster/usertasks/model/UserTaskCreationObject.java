package com.torteria.mobster.usertasks.model;

/**
 * UserTaskCreationObject (a JSON object of the user tasks service).
 */
public class UserTaskCreationObject {
}

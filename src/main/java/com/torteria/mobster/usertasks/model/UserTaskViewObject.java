package com.torteria.mobster.usertasks.model;

/**
 * UserTaskViewObject (a JSON object of the user tasks service).
 */
public class UserTaskViewObject {
}

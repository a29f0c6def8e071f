package com.torteria.mobster.model;

/**
 * ActiveJobs (a JSON object of the service).
 */
public class ActiveJobs {
}

package com.torteria.mobster.model;

/**
 * JobDetails (a JSON object of the service).
 */
public class JobDetails {
}

package com.torteria.mobster.model;

/**
 * JobApplications (a JSON object of the service).
 */
public class JobApplications {
}

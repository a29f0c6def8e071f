package com.torteria.mobster.model;

/**
 * JobApplicationWork (a JSON object of the service).
 */
public class JobApplicationWork {
}

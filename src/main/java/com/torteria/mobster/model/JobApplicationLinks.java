package com.torteria.mobster.model;

/**
 * JobApplicationLinks (a JSON object of the service).
 */
public class JobApplicationLinks {
}

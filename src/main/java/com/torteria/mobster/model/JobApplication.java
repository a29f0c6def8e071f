package com.torteria.mobster.model;

/**
 * JobApplication (a JSON object of the service).
 */
public class JobApplication {
}

package com.torteria.mobster.model;

/**
 * JobLocation (a JSON object of the service).
 */
public class JobLocation {
}

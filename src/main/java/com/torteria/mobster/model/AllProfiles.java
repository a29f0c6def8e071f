package com.torteria.mobster.model;

/**
 * AllProfiles (a JSON object of the service).
 */
public class AllProfiles {
}

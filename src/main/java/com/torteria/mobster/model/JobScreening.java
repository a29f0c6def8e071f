package com.torteria.mobster.model;

/**
 * JobScreening (a JSON object of the service).
 */
public class JobScreening {
}

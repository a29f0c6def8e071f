package com.torteria.mobster.model;

/**
 * JobsAll (a JSON object of the service).
 */
public class JobsAll {
}

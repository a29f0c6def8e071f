package com.torteria.mobster.model;

/**
 * JobLinks (a JSON object of the service).
 */
public class JobLinks {
}

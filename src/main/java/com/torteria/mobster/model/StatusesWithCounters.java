package com.torteria.mobster.model;

/**
 * StatusesWithCounters (a JSON object of the service).
 */
public class StatusesWithCounters {
}

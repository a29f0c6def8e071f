package com.torteria.mobster.model;

/**
 * JobShortInfo (a JSON object of the service).
 */
public class JobShortInfo {
}

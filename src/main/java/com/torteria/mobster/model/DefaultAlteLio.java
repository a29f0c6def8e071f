package com.torteria.mobster.model;

/**
 * DefaultAlteLio (a JSON object of the service).
 */
public class DefaultAlteLio {
}

package com.torteria.mobster.model;

/**
 * AlteLio (a JSON object of the service).
 */
public class AlteLio {
}

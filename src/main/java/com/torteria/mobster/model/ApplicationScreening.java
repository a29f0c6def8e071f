package com.torteria.mobster.model;

/**
 * ApplicationScreening (a JSON object of the service).
 */
public class ApplicationScreening {
}

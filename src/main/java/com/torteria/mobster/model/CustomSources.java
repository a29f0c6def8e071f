package com.torteria.mobster.model;

/**
 * CustomSources (a JSON object of the service).
 */
public class CustomSources {
}

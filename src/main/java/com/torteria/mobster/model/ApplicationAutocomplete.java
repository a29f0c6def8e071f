package com.torteria.mobster.model;

/**
 * ApplicationAutocomplete (a JSON object of the service).
 */
public class ApplicationAutocomplete {
}

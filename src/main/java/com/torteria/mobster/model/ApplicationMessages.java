package com.torteria.mobster.model;

/**
 * ApplicationMessages (a JSON object of the service).
 */
public class ApplicationMessages {
}

package com.torteria.mobster.model;

/**
 * ApplicationsState (a JSON object of the service).
 */
public class ApplicationsState {
}

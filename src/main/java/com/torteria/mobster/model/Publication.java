package com.torteria.mobster.model;

/**
 * Publication (a JSON object of the service).
 */
public class Publication {
}

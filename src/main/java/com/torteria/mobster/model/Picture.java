package com.torteria.mobster.model;

/**
 * Picture (a JSON object of the service).
 */
public class Picture {
}

package com.torteria.mobster.model;

/**
 * DravotiaEngagement (a JSON object of the service).
 */
public class DravotiaEngagement {
}

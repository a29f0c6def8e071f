package com.torteria.mobster.model;

/**
 * DravotiaComment (a JSON object of the service).
 */
public class DravotiaComment {
}

package com.torteria.mobster.model;

/**
 * Candidate (a JSON object of the service).
 */
public class Candidate {
}

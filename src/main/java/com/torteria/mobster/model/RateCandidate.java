package com.torteria.mobster.model;

/**
 * RateCandidate (a JSON object of the service).
 */
public class RateCandidate {
}

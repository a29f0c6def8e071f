package com.torteria.mobster.model;

/**
 * SourcingStats (a JSON object of the service).
 */
public class SourcingStats {
}

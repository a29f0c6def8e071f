package com.torteria.mobster.model;

/**
 * Approval (a JSON object of the service).
 */
public class Approval {
}

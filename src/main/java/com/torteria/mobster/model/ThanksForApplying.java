package com.torteria.mobster.model;

/**
 * ThanksForApplying (a JSON object of the service).
 */
public class ThanksForApplying {
}

package com.torteria.mobster.model;

/**
 * CountApprovals (a JSON object of the service).
 */
public class CountApprovals {
}

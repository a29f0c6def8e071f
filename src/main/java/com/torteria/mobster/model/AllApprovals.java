package com.torteria.mobster.model;

/**
 * AllApprovals (a JSON object of the service).
 */
public class AllApprovals {
}

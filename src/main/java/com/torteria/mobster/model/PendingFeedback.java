package com.torteria.mobster.model;

/**
 * PendingFeedback (a JSON object of the service).
 */
public class PendingFeedback {
}

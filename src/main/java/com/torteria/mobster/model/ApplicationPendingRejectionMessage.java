package com.torteria.mobster.model;

/**
 * ApplicationPendingRejectionMessage (a JSON object of the service).
 */
public class ApplicationPendingRejectionMessage {
}

package com.torteria.mobster.model;

/**
 * Attachment (a JSON object of the service).
 */
public class Attachment {
}

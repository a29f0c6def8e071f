package com.torteria.mobster.model;

/**
 * Messages (a JSON object of the service).
 */
public class Messages {
}

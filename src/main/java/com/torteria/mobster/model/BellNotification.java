package com.torteria.mobster.model;

/**
 * BellNotification (a JSON object of the service).
 */
public class BellNotification {
}

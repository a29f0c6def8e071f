package com.torteria.mobster.model;

/**
 * Info (a JSON object of the service).
 */
public class Info {
}

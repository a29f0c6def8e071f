package com.torteria.mobster.model;

/**
 * InlineObject (a JSON object of the service).
 */
public class InlineObject {
}

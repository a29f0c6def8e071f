package com.torteria.mobster.model;

/**
 * InlineObject1 (a JSON object of the service).
 */
public class InlineObject1 {
}

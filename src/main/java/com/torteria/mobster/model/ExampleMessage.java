package com.torteria.mobster.model;

/**
 * ExampleMessage (a JSON object of the service).
 */
public class ExampleMessage {
}

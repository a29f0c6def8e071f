package com.torteria.mobster.model;

/**
 * Message (a JSON object of the service).
 */
public class Message {
}

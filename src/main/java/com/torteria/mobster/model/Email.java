package com.torteria.mobster.model;

/**
 * Email (a JSON object of the service).
 */
public class Email {
}

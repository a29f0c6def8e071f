package com.torteria.mobster.model;

/**
 * Interview (a JSON object of the service).
 */
public class Interview {
}

package com.torteria.mobster.model;

/**
 * PingResponse (a JSON object of the service).
 */
public class PingResponse {
}

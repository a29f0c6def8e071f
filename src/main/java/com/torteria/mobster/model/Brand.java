package com.torteria.mobster.model;

/**
 * Brand (a JSON object of the service).
 */
public class Brand {
}

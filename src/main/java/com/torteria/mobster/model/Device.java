package com.torteria.mobster.model;

/**
 * Device (a JSON object of the service).
 */
public class Device {
}

package com.torteria.mobster.model;

/**
 * DeviceCreated (a JSON object of the service).
 */
public class DeviceCreated {
}

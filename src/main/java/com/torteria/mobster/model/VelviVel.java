package com.torteria.mobster.model;

/**
 * VelviVel (a JSON object of the service).
 */
public class VelviVel {
}

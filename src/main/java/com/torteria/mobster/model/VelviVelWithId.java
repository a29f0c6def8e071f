package com.torteria.mobster.model;

/**
 * VelviVelWithId (a JSON object of the service).
 */
public class VelviVelWithId {
}

package com.torteria.mobster.model;

/**
 * CustomHiringSteps (a JSON object of the service).
 */
public class CustomHiringSteps {
}

package com.torteria.mobster.model;

/**
 * EmploymentInfo (a JSON object of the service).
 */
public class EmploymentInfo {
}

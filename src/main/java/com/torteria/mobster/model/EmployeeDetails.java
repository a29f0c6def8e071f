package com.torteria.mobster.model;

/**
 * EmployeeDetails (a JSON object of the service).
 */
public class EmployeeDetails {
}

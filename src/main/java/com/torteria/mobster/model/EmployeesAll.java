package com.torteria.mobster.model;

/**
 * EmployeesAll (a JSON object of the service).
 */
public class EmployeesAll {
}

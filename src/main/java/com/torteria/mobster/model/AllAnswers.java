package com.torteria.mobster.model;

/**
 * AllAnswers (a JSON object of the service).
 */
public class AllAnswers {
}

package com.torteria.mobster.model;

/**
 * InterviewSchedule (a JSON object of the service).
 */
public class InterviewSchedule {
}

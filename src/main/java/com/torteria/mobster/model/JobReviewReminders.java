package com.torteria.mobster.model;

/**
 * JobReviewReminders (a JSON object of the service).
 */
public class JobReviewReminders {
}

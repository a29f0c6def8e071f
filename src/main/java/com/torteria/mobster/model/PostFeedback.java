package com.torteria.mobster.model;

/**
 * PostFeedback (a JSON object of the service).
 */
public class PostFeedback {
}

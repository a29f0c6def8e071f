package com.torteria.mobster.model;

/**
 * JobReferrals (a JSON object of the service).
 */
public class JobReferrals {
}

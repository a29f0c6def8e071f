package com.torteria.mobster.model;

/**
 * CandidateListLinks (a JSON object of the service).
 */
public class CandidateListLinks {
}

package com.torteria.mobster.model;

/**
 * MetaDictionaryRejection (a JSON object of the service).
 */
public class MetaDictionaryRejection {
}

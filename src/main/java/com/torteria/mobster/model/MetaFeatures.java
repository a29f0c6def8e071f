package com.torteria.mobster.model;

/**
 * MetaFeatures (a JSON object of the service).
 */
public class MetaFeatures {
}

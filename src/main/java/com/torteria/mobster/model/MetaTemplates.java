package com.torteria.mobster.model;

/**
 * MetaTemplates (a JSON object of the service).
 */
public class MetaTemplates {
}

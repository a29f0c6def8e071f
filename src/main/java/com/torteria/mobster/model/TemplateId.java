package com.torteria.mobster.model;

/**
 * TemplateId (a JSON object of the service).
 */
public class TemplateId {
}

package com.torteria.mobster.model;

/**
 * OAuthGrant (a JSON object of the service).
 */
public class OAuthGrant {
}

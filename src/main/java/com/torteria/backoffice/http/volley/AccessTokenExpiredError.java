/*
 * A VolleyError subclass with a fixed message, so callers can tell expired-token failures apart by
 * type.
 */
package com.torteria.backoffice.http.volley;

import com.android.volley.VolleyError;

/**
 * Used if Access Token expires
 */
public class AccessTokenExpiredError extends VolleyError {

    private static final long serialVersionUID = -3836615628821970030L;

    public AccessTokenExpiredError() {
        super("Access token expired");
    }
}

/*
 * A VolleyError subclass with a fixed message, so callers can tell repeated-401 failures apart
 * from other Volley errors by type.
 */
package com.torteria.backoffice.http.volley;

import com.android.volley.VolleyError;

/**
 * Used if Unauthorized error keeps repeating
 */
public class Nested401UnauthorizedError extends VolleyError {

    private static final long serialVersionUID = -2254937121236750966L;

    public Nested401UnauthorizedError() {
        super("Too many 401 Unauthorized errors");
    }
}

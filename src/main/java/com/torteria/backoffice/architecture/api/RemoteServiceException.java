/*
 * Checked exception that carries a numeric code alongside its message; callers read the code back
 * through getCode.
 */
package com.torteria.backoffice.architecture.api;

public final class RemoteServiceException extends Exception {

    private final int code;

    public RemoteServiceException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

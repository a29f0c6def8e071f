/*
 * The throwable and message constructors keep the defaults: code 0, with null headers and body.
 * The four-argument constructor records all three from a response, and the three-argument one does
 * the same with a null message.
 */
package com.torteria.mobster;

import java.util.List;
import java.util.Map;

/**
 * A failed call: the HTTP status (0 when no response came), its headers and its body.
 */
public class ApiException extends Exception {
    private int code = 0;
    private Map<String, List<String>> responseHeaders = null;
    private String responseBody = null;

    public ApiException() {
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    /**
     * getMessage returns null for exceptions built this way.
     */
    public ApiException(int code, Map<String, List<String>> responseHeaders, String responseBody) {
        this((String) null, code, responseHeaders, responseBody);
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public String getResponseBody() {
        return responseBody;
    }
}

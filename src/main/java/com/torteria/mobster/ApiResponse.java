/*
 * An immutable result of a synchronous call. Each field is set once in the constructor, and the
 * headers map is stored as it is given.
 */
package com.torteria.mobster;

import java.util.List;
import java.util.Map;

/**
 * The decoded body of a response together with its status code and headers.
 */
public class ApiResponse<T> {
    private final int statusCode;
    private final Map<String, List<String>> headers;
    private final T data;

    /**
     * Leaves data null, as for a call made without a return type.
     */
    public ApiResponse(int statusCode, Map<String, List<String>> headers) {
        this(statusCode, headers, null);
    }

    public ApiResponse(int statusCode, Map<String, List<String>> headers, T data) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public T getData() {
        return data;
    }
}

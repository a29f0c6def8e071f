package com.torteria.mobster;

import java.util.List;
import java.util.Map;

/**
 * Receives the outcome of an asynchronous call on OkHttp's dispatcher thread.
 */
public interface ApiCallback<T> {
    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);

    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);

    void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}

package api.callback;

import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiException;

import java.util.List;
import java.util.Map;

/**
 * Callback which handles the response directly on the thread that delivers it.
 *
 * For a callback which hands the response over to executors see ExecutorCallback
 */

public abstract class DirectCallback<T> implements ApiCallback<T> {

    @Override
    public void onFailure(final ApiException exception, int statusCode, Map<String, List<String>> responseHeaders) {
        // Runs on the delivering thread; the status code and headers are dropped.
        handleFailure(exception);
    }

    @Override
    public void onSuccess(final T result, int statusCode, Map<String, List<String>> responseHeaders) {
        handleSuccess(result);
    }

    @Override
    public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
        // Stubbed
    }

    @Override
    public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
        // Stubbed
    }

    /**
     * Implementations run on the delivering thread, so any thread switch is theirs to make.
     */
    public abstract void handleFailure(ApiException exception);
    public abstract void handleSuccess(T result);
}

/*
 * Adapts ApiCallback so that responses are handled through executors taken from BackOffice instead
 * of on the thread that delivers them. A failure is posted to the main-thread executor, which runs
 * handleFailure. A success posts the same result twice: first to the background executor for
 * deliverResult, then to the main-thread executor for handleSuccess. Subclasses supply the two
 * handle methods and may override deliverResult. Progress callbacks are ignored.
 */
package api.callback;

import com.torteria.backoffice.BackOffice;
import com.torteria.mobster.ApiCallback;
import com.torteria.mobster.ApiException;

import java.util.List;
import java.util.Map;

public abstract class ExecutorCallback<T> implements ApiCallback<T> {
    @Override
    public void onFailure(final ApiException exception, int statusCode, Map<String, List<String>> responseHeaders) {
        // Only the exception travels on to handleFailure; the status code and the response headers
        // are dropped here and in onSuccess.
        BackOffice.getExecutor().getMainThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                handleFailure(exception);
            }
        });
    }

    @Override
    public void onSuccess(final T result, int statusCode, Map<String, List<String>> responseHeaders) {
        // deliver and handle success
        BackOffice.getExecutor().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                deliverResult(result);
            }
        });
        BackOffice.getExecutor().getMainThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                handleSuccess(result);
            }
        });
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
     * Receives the result on the result executor; it is posted there before handleSuccess is posted.
     */
    public void deliverResult(T result) {

    }

    public abstract void handleFailure(ApiException exception);
    public abstract void handleSuccess(T result);
}

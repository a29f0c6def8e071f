package base;

import app.executor2.AppExecutors;
import callbacks.ApiCallback2;
import com.torteria.backoffice.data.DataAccessError;

/**
 * A data component that runs its work on the app's executors.
 */
public abstract class BaseComponent {
    public final AppExecutors executors;

    public BaseComponent(AppExecutors executors) {
        this.executors = executors;
    }

    /**
     * Hands each result of callback on to it on the main thread.
     */
    public <T> ApiCallback2<T> wrapCallback(final ApiCallback2<T> callback) {
        return new ApiCallback2<T>() {
            @Override
            public void onSuccess(T result) {
                executors.getMainThreadExecutor().execute(() -> callback.onSuccess(result));
            }

            @Override
            public void onError(DataAccessError error) {
                executors.getMainThreadExecutor().execute(() -> callback.onError(error));
            }
        };
    }
}

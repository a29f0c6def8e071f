package callbacks;

import com.torteria.backoffice.data.DataAccessError;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Callback wrapper that forwards every result and error, marking completion
 * on success and counting the arrival on error.
 */
public class SingleCallback extends CompletionTracker implements ApiCallback2 {
    
    public SingleCallback(AtomicBoolean completed, AtomicInteger counter, ApiCallback2 callback) {
        super(completed, counter, callback);
    }

    @Override
    public void onSuccess(Object result) {
        // The flag is set before forwarding, so it is already true when the wrapped callback runs.
        markCompleted();
        getCallback().onSuccess(result);
    }

    @Override
    public void onError(DataAccessError error) {
        // The error is counted toward the shared total for a paired JoinCallback. It is forwarded
        // whatever the count.
        arriveAndCheck();
        getCallback().onError(error);
    }
}

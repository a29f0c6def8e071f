package callbacks;

import com.torteria.backoffice.data.DataAccessError;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Callback wrapper that forwards a non-null result at once, a null result only
 * once both steps have arrived, and an error only when it is the second arrival.
 */
public class JoinCallback extends CompletionTracker implements ApiCallback2 {
    
    public JoinCallback(AtomicBoolean completed, AtomicInteger counter, ApiCallback2 callback) {
        super(completed, counter, callback);
    }

    @Override
    public void onSuccess(Object result) {
        // A non-null result is forwarded at once. A null one is forwarded only once the shared
        // count shows both steps. Success never advances the count.
        if (result != null || isComplete()) {
            getCallback().onSuccess(result);
        }
    }

    @Override
    public void onError(DataAccessError error) {
        // Only the error that brings the shared count to 2 is forwarded. An earlier error is
        // dropped.
        if (arriveAndCheck()) {
            getCallback().onError(error);
        }
    }
}

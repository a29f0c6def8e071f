package app.storage;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.d_2;

public interface KeyValueStore {
    /**
     * Suspending lookup: the result for the key is delivered through the continuation.
     */
    Object fetchValue(String key, Continuation continuation);
    d_2 observeValue(String key);
    d_2 observeRawValue(String key);
}

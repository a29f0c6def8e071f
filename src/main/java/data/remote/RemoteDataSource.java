package data.remote;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.d_2;

/**
 * The one-shot operations take a Continuation last and return an Object result. The observe
 * methods return a d_2 instead.
 */
public interface RemoteDataSource {

    Object getItem(String key, Continuation continuation);

    Object saveItem(
            String key,
            String body,
            String contentType,
            Continuation continuation
    );

    Object deleteItem(String key, Continuation continuation);

    d_2 observeItem(String key);

    d_2 observeItems(String key);

    d_2 observeCount(String key);
}

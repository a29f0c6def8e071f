package app.datasource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.d_2;

public interface AsyncDataSource {
    d_2 observe();

    /**
     * Suspend-style signature seen from Java: the Continuation receives the result and the Object
     * return carries it.
     */
    Object load(Continuation continuation);
}

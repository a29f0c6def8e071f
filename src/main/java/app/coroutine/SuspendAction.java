package app.coroutine;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    /**
     * When called from Kotlin, a result of COROUTINE_SUSPENDED means the real result arrives later
     * through the continuation.
     */
    Object run(Continuation continuation);
}

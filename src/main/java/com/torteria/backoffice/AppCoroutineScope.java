/*
 * Holds one process-wide coroutine scope built from a SupervisorJob on the IO dispatcher, so a
 * failing child coroutine does not cancel its siblings.
 */
package com.torteria.backoffice;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AppCoroutineScope {
    public static final AppCoroutineScope instance = new AppCoroutineScope();

    public static CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null)
                            .plus(Dispatchers.getIO())
            );

    public final CoroutineScope getScope() {
        return scope;
    }

}

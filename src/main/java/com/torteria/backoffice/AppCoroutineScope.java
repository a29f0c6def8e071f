package com.torteria.backoffice;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.i2_2;

public final class AppCoroutineScope {
    public static final AppCoroutineScope instance = new AppCoroutineScope();

    /**
     * This scope is static and shared by the whole process. Nothing here cancels it, so work
     * launched on it outlives any screen.
     */
    public static CoroutineScope scope =
            CoroutineScopeKt.a(
                    i2_2.b(null, 1, null)
                            .l(kotlinx.coroutines.t0_2.b())
            );

    public final CoroutineScope getScope() {
        return scope;
    }

}

/*
 * Returns RateViewModel's class name after Dagger's provides null check, which throws on null.
 */
package com.torteria.backoffice.rating.ui;

public abstract class RateViewModelResolver implements dagger.internal.Factory {
    public static String getViewModelName() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(RateViewModelClassName.getClassName());
    }
}

/*
 * Supplies the SSO login ViewModel class name through checkNotNullFromProvides, which fails if the
 * name is null.
 */
package com.torteria.auth_ui.ssologin;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SsoLoginViewModelBinding implements Factory {

    public static String resolveViewModel() {
        return Preconditions.checkNotNullFromProvides(SsoLoginViewModelName.viewModelName());
    }
}

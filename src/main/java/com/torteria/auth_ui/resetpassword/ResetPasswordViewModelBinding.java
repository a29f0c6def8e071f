/*
 * Supplies the reset-password ViewModel class name, checked by checkNotNullFromProvides so that a
 * null fails.
 */
package com.torteria.auth_ui.resetpassword;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ResetPasswordViewModelBinding implements Factory {

    public static String resolveViewModel() {
        return Preconditions.checkNotNullFromProvides(ResetPasswordViewModelName.viewModelName());
    }
}

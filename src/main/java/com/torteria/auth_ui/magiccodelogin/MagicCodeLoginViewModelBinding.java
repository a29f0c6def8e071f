/*
 * Supplies the magic-code ViewModel class name and passes it through checkNotNullFromProvides,
 * which fails on null.
 */
package com.torteria.auth_ui.magiccodelogin;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MagicCodeLoginViewModelBinding implements Factory {

    public static String resolveViewModel() {
        return Preconditions.checkNotNullFromProvides(MagicCodeLoginViewModelName.viewModelName());
    }
}

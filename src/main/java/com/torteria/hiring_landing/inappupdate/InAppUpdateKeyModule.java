/*
 * Supplies the in-app update class name as a key, passing it through Dagger's provider null check
 * before returning it.
 */
package com.torteria.hiring_landing.inappupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InAppUpdateKeyModule implements Factory {

    public static String key() {
        return (String) Preconditions.checkNotNullFromProvides(InAppUpdateClassName.className());
    }

}

package com.torteria.hiring_landing.inappupdate;

import provider.ViewModelKeyProvider;
import resolver.ClassNameResolver;

public abstract class InAppUpdateKeyModule implements ViewModelKeyProvider {

    /**
     * The key is whatever ClassNameResolver.resolve returns for the name above; a result that is
     * not a String makes the cast throw ClassCastException.
     */
    public static String key() {
        return (String) ClassNameResolver.resolve(InAppUpdateClassName.className());
    }

}

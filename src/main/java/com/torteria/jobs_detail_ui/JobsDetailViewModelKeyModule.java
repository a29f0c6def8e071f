package com.torteria.jobs_detail_ui;

import provider.ViewModelKeyProvider;
import resolver.ClassNameResolver;

public abstract class JobsDetailViewModelKeyModule implements ViewModelKeyProvider {

    /**
     * The resolver result must be a String, or the cast throws ClassCastException.
     */
    public static String viewModelKey() {
        return (String) ClassNameResolver.resolve(JobsDetailViewModelClassName.viewModelClassName());
    }

}

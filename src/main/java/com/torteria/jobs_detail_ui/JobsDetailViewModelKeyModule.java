/*
 * Supplies the jobs detail view model class name as a key, after Dagger's provider null check.
 */
package com.torteria.jobs_detail_ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class JobsDetailViewModelKeyModule implements Factory {

    public static String viewModelKey() {
        return (String) Preconditions.checkNotNullFromProvides(JobsDetailViewModelClassName.viewModelClassName());
    }

}

/*
 * Exposes the details view model's class name from JobAdDetailsViewModelKey. The value passes a
 * not-null check that would throw if the key method returned null.
 */
package com.torteria.jobs_ui.jobaddetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class JobAdDetailsViewModelHolder implements Factory {
  public static String getViewModelClassName() {
    return (String)
        Preconditions.checkNotNullFromProvides(
            JobAdDetailsViewModelKey.viewModelClassName());
  }
}

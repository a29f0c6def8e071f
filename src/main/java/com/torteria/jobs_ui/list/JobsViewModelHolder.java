/*
 * Returns the list view model's class name from JobsViewModelKey; the provides check throws if
 * that name is null.
 */
package com.torteria.jobs_ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class JobsViewModelHolder implements Factory {
  public static String getViewModelClassName() {
    return (String)
        Preconditions.checkNotNullFromProvides(
            JobsViewModelKey.viewModelClassName());
  }
}

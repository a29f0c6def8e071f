/*
 * Returns the JobsViewModel class-name string from JobsViewModelClassNames, passed through
 * Dagger's non-null check for provided values.
 */
package com.torteria.jobs_ui.ads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class JobsViewModelKey implements Factory {
  public static String getKey( ) {
    return (String) Preconditions.checkNotNullFromProvides(JobsViewModelClassNames. getClassName());
  }
}

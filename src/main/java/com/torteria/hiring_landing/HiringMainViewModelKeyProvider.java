/*
 * Returns the view model name from HiringMainViewModelNames as a key, throwing if that value is
 * null.
 */
package com.torteria.hiring_landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HiringMainViewModelKeyProvider implements Factory {
  public static String getViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(HiringMainViewModelNames.getViewModelClassName());
  }
}

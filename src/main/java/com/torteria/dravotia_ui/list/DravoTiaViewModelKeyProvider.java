/*
 * Supplies that class name as the view model key, passed through a non-null provides check.
 */
package com.torteria.dravotia_ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DravoTiaViewModelKeyProvider implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(DravoTiaViewModelClassName.getClassName());
  }
}

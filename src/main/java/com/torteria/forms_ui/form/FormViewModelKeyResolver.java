/*
 * Returns the view model key, failing through Preconditions.checkNotNullFromProvides if the name
 * were null.
 */
package com.torteria.forms_ui.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FormViewModelKeyResolver implements Factory {
  public static String resolveViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FormViewModelKey.getViewModelClassName());
  }
}

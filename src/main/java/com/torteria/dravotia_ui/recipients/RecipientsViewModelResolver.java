package com.torteria.dravotia_ui.recipients;

/**
 * Provides the view model class name as key.
 */
public abstract class RecipientsViewModelResolver implements dagger.internal.Factory {
  public static String getViewModelName() {
    final String className = RecipientsViewModelClassName.getViewModelClassName();
    // The name comes from RecipientsViewModelClassName, so both always stay in step.
    return dagger.internal.Preconditions.checkNotNullFromProvides(className);
  }
}

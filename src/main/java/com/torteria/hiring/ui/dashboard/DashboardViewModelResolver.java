package com.torteria.hiring.ui.dashboard;

/**
 * Provides the view model class name as key.
 */
public abstract class DashboardViewModelResolver implements dagger.internal.Factory {
  public static String getViewModelName() {
    final String className = DashboardViewModelClassName.getViewModelClassName();
    // The name comes from DashboardViewModelClassName, so both always stay in step.
    return dagger.internal.Preconditions.checkNotNullFromProvides(className);
  }
}

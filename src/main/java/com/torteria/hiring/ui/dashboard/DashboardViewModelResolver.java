package com.torteria.hiring.ui.dashboard;

/**
 * Provides the view model class name as key.
 */
public abstract class DashboardViewModelResolver implements jn.a_2 {
  public static String getViewModelName() {
    final String className = DashboardViewModelClassName.getViewModelClassName();
    // The name comes from DashboardViewModelClassName, so both always stay in step.
    return om.e_2.d(className);
  }
}

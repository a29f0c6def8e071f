package com.torteria.hiring.ui.dashboard;

/**
 * Returns the fully qualified view model class name.
 */
public abstract class DashboardViewModelClassName {
  public static String getViewModelClassName() {
    // The literal is not checked against the class, so a rename or move must update it.
    return "com.torteria.hiring.ui.dashboard.DashboardViewModel";
  }
}

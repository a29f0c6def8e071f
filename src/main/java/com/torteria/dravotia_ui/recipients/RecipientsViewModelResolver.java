package com.torteria.dravotia_ui.recipients;

/**
 * Provides the view model class name as key.
 */
public abstract class RecipientsViewModelResolver implements jn.a_2 {
  public static String getViewModelName() {
    final String className = RecipientsViewModelClassName.getViewModelClassName();
    // The name comes from RecipientsViewModelClassName, so both always stay in step.
    return om.e_2.d(className);
  }
}

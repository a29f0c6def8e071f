/*
 * Returns the details view model's fully qualified class name as a fixed string.
 */
package com.torteria.usertasks.ui.details;

public abstract class UserTaskDetailsViewModelClassName {
  public static String viewModelClassName() {
    return "com.torteria.usertasks.ui.details.UserTaskDetailsViewModel";
  }
}

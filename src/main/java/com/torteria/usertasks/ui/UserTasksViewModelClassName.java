/*
 * Returns the task-list view model's fully qualified class name as a fixed string.
 */
package com.torteria.usertasks.ui;

public abstract class UserTasksViewModelClassName {
  public static String viewModelClassName() {
    return "com.torteria.usertasks.ui.UserTasksViewModel";
  }
}

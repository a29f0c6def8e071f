/*
 * Returns the task-list view model class name as a key, after Dagger's null check for provided
 * values.
 */
package com.torteria.usertasks.ui;

public abstract class UserTasksViewModelKey implements dagger.internal.Factory<String> {
  public static String viewModelKey() {
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(
          UserTasksViewModelClassName.viewModelClassName()
        );
  }
}

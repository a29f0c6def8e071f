/*
 * Exposes that class name as a view model key, passing it through Dagger's null check for provided
 * values before returning it.
 */
package com.torteria.usertasks.ui.details;

public abstract class UserTaskDetailsViewModelKey implements dagger.internal.Factory<String> {
  public static String viewModelKey() {
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(
          UserTaskDetailsViewModelClassName.viewModelClassName()
        );
  }
}

/*
 * Supplies the view model key string, passed through a not-null check that throws if the value is
 * null.
 */
package com.torteria.people_ui.dashboard.list.people;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PeopleListViewModelKeyProvider implements Factory {
  public static String resolveViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(PeopleListViewModelKeys.viewModelClassName());
  }
}

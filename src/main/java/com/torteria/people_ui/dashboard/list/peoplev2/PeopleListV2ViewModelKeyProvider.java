/*
 * Supplies the view model key string after a not-null check that throws on a null value.
 */
package com.torteria.people_ui.dashboard.list.peoplev2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PeopleListV2ViewModelKeyProvider implements Factory {
  public static String resolveViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(PeopleListV2ViewModelKeys.viewModelClassName());
  }
}

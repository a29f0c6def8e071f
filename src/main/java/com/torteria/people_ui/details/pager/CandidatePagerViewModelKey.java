/*
 * Supplies the pager view model key by taking the name from CandidatePagerViewModelName and
 * passing it through a null check that throws on null.
 */
package com.torteria.people_ui.details.pager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class CandidatePagerViewModelKey implements Factory {
  public static String candidatePagerViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(CandidatePagerViewModelName.candidatePagerViewModelName());
  }
}

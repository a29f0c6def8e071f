/*
 * Supplies the candidate screen view model key: the name from CandidateScreenViewModelName, passed
 * through a null check that throws on null.
 */
package com.torteria.people_ui.details.screen;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class CandidateScreenViewModelKey implements Factory {
  public static String candidateScreenViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(CandidateScreenViewModelName.candidateScreenViewModelName());
  }
}

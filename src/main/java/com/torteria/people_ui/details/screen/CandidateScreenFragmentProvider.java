/*
 * Creates a new CandidateScreenFragmentV2 on every call, with no arguments set on it.
 */
package com.torteria.people_ui.details.screen;

import dagger.internal.Factory;

public abstract class CandidateScreenFragmentProvider implements Factory {
  public static CandidateScreenFragmentV2 newCandidateScreenFragmentV2() {
    return new CandidateScreenFragmentV2();
  }
}

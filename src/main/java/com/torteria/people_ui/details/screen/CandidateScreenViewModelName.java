/*
 * Returns the fully qualified class name of the candidate screen view model as a fixed string.
 */
package com.torteria.people_ui.details.screen;

public abstract class CandidateScreenViewModelName {
  public static String candidateScreenViewModelName() {
    return "com.torteria.people_ui.details.screen.CandidateScreenViewModel";
  }
}

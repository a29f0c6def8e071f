package com.torteria.people_ui.dashboard.list.candidates;

public abstract class CandidatesInJobListViewModelResolver implements jn.a_2 {
  public static String resolveViewModelClassName() {
    // The result is cast to String, so the call must return one or this throws.
    return (String) om.e_2.d(CandidatesInJobListViewModelNames.getViewModelClassName());
  }
}

package com.torteria.dravotia_ui.scorecard;

/**
 * Provides the view model class name as key.
 */
public abstract class ScoreCardViewModelResolver implements jn.a_2 {
  public static String getViewModelName() {
    final String className = ScoreCardViewModelClassName.getViewModelClassName();
    // The name comes from ScoreCardViewModelClassName, so both always stay in step.
    return om.e_2.d(className);
  }
}

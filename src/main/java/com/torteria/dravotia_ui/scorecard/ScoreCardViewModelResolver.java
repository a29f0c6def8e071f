package com.torteria.dravotia_ui.scorecard;

/**
 * Provides the view model class name as key.
 */
public abstract class ScoreCardViewModelResolver implements dagger.internal.Factory {
  public static String getViewModelName() {
    final String className = ScoreCardViewModelClassName.getViewModelClassName();
    // The name comes from ScoreCardViewModelClassName, so both always stay in step.
    return dagger.internal.Preconditions.checkNotNullFromProvides(className);
  }
}

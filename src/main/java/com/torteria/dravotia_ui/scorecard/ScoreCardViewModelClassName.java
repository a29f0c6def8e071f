package com.torteria.dravotia_ui.scorecard;

/**
 * Returns the fully qualified view model class name.
 */
public abstract class ScoreCardViewModelClassName {
  public static String getViewModelClassName() {
    // The literal is not checked against the class, so a rename or move must update it.
    return "com.torteria.dravotia_ui.scorecard.DravoTiaScoreCardViewModel";
  }
}

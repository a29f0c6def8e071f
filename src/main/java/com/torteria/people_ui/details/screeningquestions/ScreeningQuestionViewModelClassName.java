/*
 * Returns the ScreeningQuestionViewModel class name as a fixed string, which
 * ScreeningQuestionViewModelKey hands out as its key.
 */
package com.torteria.people_ui.details.screeningquestions;

public abstract class ScreeningQuestionViewModelClassName {
  public static String getViewModelClassName() {
    return "com.torteria.people_ui.details.screeningquestions.ScreeningQuestionViewModel";
  }
}

/*
 * The component is cast to this contract so the base fragment can inject
 * ScreeningQuestionFragmentV2.
 */
package com.torteria.people_ui.details.screeningquestions;

public interface ScreeningQuestionFragmentInjector {
  void inject(ScreeningQuestionFragmentV2 fragment);
}

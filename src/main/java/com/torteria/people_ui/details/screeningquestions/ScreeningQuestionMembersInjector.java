package com.torteria.people_ui.details.screeningquestions;

import session.SessionHandler;

public abstract class ScreeningQuestionMembersInjector {
  /**
   * Assigns the given SessionHandler to the fragment's sessionHandler field.
   */
  public static void injectFactory(ScreeningQuestionFragmentV2 instance,
      SessionHandler factory) {
    instance.sessionHandler = factory;
  }
}

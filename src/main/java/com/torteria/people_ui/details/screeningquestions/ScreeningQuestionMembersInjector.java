package com.torteria.people_ui.details.screeningquestions;

import app.session.SrSessionHandler;

public abstract class ScreeningQuestionMembersInjector {
  /**
   * Assigns the given SrSessionHandler to the fragment's srSessionHandler field.
   */
  public static void injectFactory(ScreeningQuestionFragmentV2 instance,
      SrSessionHandler factory) {
    instance.srSessionHandler = factory;
  }
}

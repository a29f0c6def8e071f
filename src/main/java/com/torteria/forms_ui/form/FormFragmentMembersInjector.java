package com.torteria.forms_ui.form;

import session.SessionHandler;

/**
 Generated injector for Hilt.
 */
public abstract class FormFragmentMembersInjector {
  /**
   * Assigns the SessionHandler straight to the fragment's field without any null check.
   */
  public static void injectFormFragmentDependency(FormFragment instance,
      SessionHandler formFragmentDependency) {
    instance.formFragmentDependency = formFragmentDependency;
  }
}

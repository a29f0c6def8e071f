/*
 * Sets the session handler field on an existing fragment instance; it never creates the fragment
 * or the handler.
 */
package com.torteria.forms_ui.form;

import app.session.SrSessionHandler;

/**
 Generated injector for Hilt.
 */
public abstract class FormFragmentMembersInjector {
  public static void injectFormFragmentDependency(FormFragment instance,
      SrSessionHandler formFragmentDependency) {
    instance.srSessionHandler = formFragmentDependency;
  }
}

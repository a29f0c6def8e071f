/*
 * Static setters that store injected session objects into ApprovalPageFragment: the
 * SrSessionHandler goes to srSessionHandler and the SessionStore goes to srUserSession.
 */
package com.torteria.approvals_ui.details.pages;

import app.session.SessionStore;
import app.session.SrSessionHandler;

public abstract class ApprovalPageInjectors {
  public static void injectFactory(ApprovalPageFragment injectedFragment, SrSessionHandler factory) {
    injectedFragment.srSessionHandler = factory;
  }
  
  public static void injectNavigator(ApprovalPageFragment injectedFragment, SessionStore navigator) {
    injectedFragment.srUserSession = navigator;
  }
}

/*
 * Static setter storing the injected SrSessionHandler into ApprovalsFragment's srSessionHandler
 * field.
 */
package com.torteria.approvals_ui.list;

import app.session.SrSessionHandler;

public abstract class ApprovalsInjectors {
  public static void injectFactory(ApprovalsFragment injectedFragment, SrSessionHandler factory) {
    injectedFragment.srSessionHandler = factory;
  }
}

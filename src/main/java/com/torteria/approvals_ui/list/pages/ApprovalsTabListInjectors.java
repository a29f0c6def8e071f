/*
 * Static setter storing the injected SrSessionHandler into ApprovalsTabListFragment's
 * srSessionHandler field.
 */
package com.torteria.approvals_ui.list.pages;

import app.session.SrSessionHandler;

public abstract class ApprovalsTabListInjectors {
  public static void injectFactory(ApprovalsTabListFragment injectedFragment, SrSessionHandler factory) {
    injectedFragment.srSessionHandler = factory;
  }
}

/*
 * Static setter storing the injected SrSessionHandler into MyApprovalsListFragment's
 * srSessionHandler field.
 */
package com.torteria.approvals_ui.myapprovals;

import app.session.SrSessionHandler;

public abstract class MyApprovalsListInjectors {
  public static void injectFactory(MyApprovalsListFragment injectedFragment, SrSessionHandler factory) {
    injectedFragment.srSessionHandler = factory;
  }
}

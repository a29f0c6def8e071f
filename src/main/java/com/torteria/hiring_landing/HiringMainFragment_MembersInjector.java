package com.torteria.hiring_landing;

import app.session.SrSessionHandler;

public abstract class HiringMainFragment_MembersInjector {
  public static void injectSessionStore(HiringMainFragment instance,
      SrSessionHandler dependency) {
    // The SrSessionHandler is stored in sessionStore directly, with no null check.
    instance.sessionStore = dependency;
  }
}

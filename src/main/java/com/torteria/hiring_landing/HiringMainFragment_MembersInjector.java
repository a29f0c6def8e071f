package com.torteria.hiring_landing;

import app.session.AppSessionHandler;

public abstract class HiringMainFragment_MembersInjector {
  public static void injectDependency(HiringMainFragment instance,
      AppSessionHandler dependency) {
    // The AppSessionHandler is stored in sessionStore directly, with no null check.
    instance.sessionStore = dependency;
  }
}

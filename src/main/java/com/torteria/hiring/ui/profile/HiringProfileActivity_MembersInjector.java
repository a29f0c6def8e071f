/*
 * Static helper that assigns the given SessionStore to HiringProfileActivity's hiringUserProfile
 * field.
 */
package com.torteria.hiring.ui.profile;

import app.session.SessionStore;

public abstract class HiringProfileActivity_MembersInjector {
  public static void injectHiringUserProfile(HiringProfileActivity instance, SessionStore dependency) {
    instance.hiringUserProfile = dependency;
  }
}

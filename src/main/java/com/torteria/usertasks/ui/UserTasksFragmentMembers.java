/*
 * Assigns the given session store to the fragment's srUserSession field, replacing any earlier
 * value.
 */
package com.torteria.usertasks.ui;

public abstract class UserTasksFragmentMembers {
  public static void injectFactory(UserTasksFragment instance, app.session.SessionStore userSession) {
    instance.srUserSession = userSession;
  }
}

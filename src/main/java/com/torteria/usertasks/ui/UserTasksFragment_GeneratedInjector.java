package com.torteria.usertasks.ui;

/**
 * inject() casts the object returned by l() to this type.
 */
public interface UserTasksFragment_GeneratedInjector {
  void injectUserTasksFragment(UserTasksFragment userTasksFragment);
}

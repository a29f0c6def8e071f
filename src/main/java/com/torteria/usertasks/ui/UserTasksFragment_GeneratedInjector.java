package com.torteria.usertasks.ui;

/**
 * inject() casts the object returned by generatedComponent() to this type.
 */
public interface UserTasksFragment_GeneratedInjector {
  void injectUserTasksFragment(UserTasksFragment userTasksFragment);
}

package com.torteria.usertasks.ui.details;

/**
 * inject() casts the object returned by generatedComponent() to this type.
 */
public interface UserTaskDetailsFragment_GeneratedInjector {
  void injectUserTaskDetailsFragment(UserTaskDetailsFragment userTaskDetailsFragment);
}

package com.torteria.usertasks.ui;

/**
 * inject() casts the object returned by generatedComponent() to this type.
 */
public interface UserTasksActivity_GeneratedInjector {
  void injectUserTasksActivity(UserTasksActivity userTasksActivity);
}

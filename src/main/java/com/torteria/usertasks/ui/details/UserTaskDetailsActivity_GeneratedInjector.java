package com.torteria.usertasks.ui.details;

/**
 * inject() casts the object returned by generatedComponent() to this type.
 */
public interface UserTaskDetailsActivity_GeneratedInjector {
  void injectUserTaskDetailsActivity(UserTaskDetailsActivity userTaskDetailsActivity);
}

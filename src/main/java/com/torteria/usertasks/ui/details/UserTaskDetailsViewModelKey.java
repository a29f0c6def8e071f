package com.torteria.usertasks.ui.details;

public abstract class UserTaskDetailsViewModelKey implements jn.a_2 {
  public static String viewModelKey() {
    // The key is derived from the class-name string, not from a class reference.
    return (String) om.e_2.d(
          UserTaskDetailsViewModelClassName.viewModelClassName()
        );
  }
}

package com.torteria.people_ui.details.screeningquestions;

import keys.ViewModelKeyProvider;
import resolver.ClassNameResolver;

public abstract class ScreeningQuestionViewModelKey implements ViewModelKeyProvider {
  /**
   * The key is the resolved view model class name, not a Class object.
   */
  public static String getKey() {
    return (String) ClassNameResolver.resolve(ScreeningQuestionViewModelClassName.getViewModelClassName());
  }
}

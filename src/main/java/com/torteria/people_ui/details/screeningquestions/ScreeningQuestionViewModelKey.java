/*
 * Exposes the ScreeningQuestionViewModel class name as a key string, passed through Dagger's
 * checkNotNullFromProvides, which throws if the value is null.
 */
package com.torteria.people_ui.details.screeningquestions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreeningQuestionViewModelKey implements Factory {
  public static String getKey() {
    return (String) Preconditions.checkNotNullFromProvides(ScreeningQuestionViewModelClassName.getViewModelClassName());
  }
}

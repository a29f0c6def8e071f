/*
 * Returns ReviewRemindersViewModel's class name after Dagger's provides-method null check, which
 * throws if the value were null.
 */
package com.torteria.backoffice.actioncenter.viewmodel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class ReviewRemindersViewModelResolver implements Factory {

  public static String resolveClassName() {
    return (String) Preconditions.checkNotNullFromProvides(ReviewRemindersViewModelClassName.getClassName());
  }

}

/*
 * Returns ReviewRemindersViewModel's fully qualified class name as a constant string.
 */
package com.torteria.backoffice.actioncenter.viewmodel;

public abstract class ReviewRemindersViewModelClassName {

  public static String getClassName() {
    return "com.torteria.backoffice.actioncenter.viewmodel.ReviewRemindersViewModel";
  }
}

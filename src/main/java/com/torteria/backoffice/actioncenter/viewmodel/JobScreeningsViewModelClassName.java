/*
 * Returns JobScreeningsViewModel's fully qualified class name as a constant string.
 */
package com.torteria.backoffice.actioncenter.viewmodel;

public abstract class JobScreeningsViewModelClassName {

  public static String getClassName() {
    return "com.torteria.backoffice.actioncenter.viewmodel.JobScreeningsViewModel";
  }
}

/*
 * Returns a fixed string naming HiringMainViewModel's fully qualified class.
 */
package com.torteria.hiring_landing;

public abstract class HiringMainViewModelNames {
  public static String getViewModelClassName() {
    return "com.torteria.hiring_landing.HiringMainViewModel";
  }
}

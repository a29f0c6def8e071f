/*
 * Returns the fully qualified view model class name as a constant string.
 */
package com.torteria.dravotia_ui.list;

public abstract class DravoTiaViewModelClassName {
  public static String getClassName() {
    return "com.torteria.dravotia_ui.list.DravoTiaViewModel";
  }
}

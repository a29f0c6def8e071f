/*
 * Gives the fully qualified class name of the form view model for use as a key.
 */
package com.torteria.forms_ui.form;

public abstract class FormViewModelKey {
  public static String getViewModelClassName() {
    return "com.torteria.forms_ui.form.FormViewModel";
  }
}

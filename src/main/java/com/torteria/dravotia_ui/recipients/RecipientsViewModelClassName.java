package com.torteria.dravotia_ui.recipients;

/**
 * Returns the fully qualified view model class name.
 */
public abstract class RecipientsViewModelClassName {
  public static String getViewModelClassName() {
    // The literal is not checked against the class, so a rename or move must update it.
    return "com.torteria.dravotia_ui.recipients.DravoTiaRecipientsViewModel";
  }
}

package com.torteria.backoffice.candidates.ui.attachment;

/**
 * Holds the class name of the attachment download view model.
 */
public abstract class AttachmentDownloadViewModelName {

  /**
   * Must equal the view model's fully qualified name; renaming that class breaks it.
   */
  public static String viewModelClassName() {
    return "com.torteria.backoffice.candidates.ui.attachment.AttachmentDownloadViewModel";
  }
}

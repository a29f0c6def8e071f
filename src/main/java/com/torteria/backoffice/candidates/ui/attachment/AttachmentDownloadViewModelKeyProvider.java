package com.torteria.backoffice.candidates.ui.attachment;

/**
 * Provides the view model key of the attachment download view model.
 */
public abstract class AttachmentDownloadViewModelKeyProvider implements dagger.internal.Factory {

  /**
   * Passes the class name to om.e_2.d and casts its result to String.
   */
  public static String getViewModelKey() {
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(AttachmentDownloadViewModelName
        .viewModelClassName());
  }
}

/*
 * Entry point the Hilt base dialog casts its component to for injection.
 */
package com.torteria.attachments_ui.attachmentDownloader;

public interface AttachmentDownloadProgressDialogInjector {
  void inject(AttachmentDownloadProgressDialog fragment);
}

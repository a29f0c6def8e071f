/*
 * Entry point the Hilt base fragment casts its component to for injection.
 */
package com.torteria.attachments_ui.attachmentList;

public interface AttachmentListFragmentInjector {
  void inject(AttachmentListFragment fragment);
}

/*
 * Static helper that stores the given SrSessionHandler in the fragment's srSessionHandler field; a
 * null handler is stored as given.
 */
package com.torteria.attachments_ui.attachmentList;

import app.session.SrSessionHandler;

public abstract class AttachmentListFragmentMembersInjector {
  public static void injectViewModelFactory(AttachmentListFragment instance, SrSessionHandler srSessionHandler) {
    instance.srSessionHandler = srSessionHandler;
  }
}

/*
 * Static setters write each given collaborator into a field of the BackOffice instance,
 * overwriting any earlier value; a null instance makes either call throw NullPointerException.
 */
package com.torteria.backoffice;

import com.torteria.hiring.session.HiringSessionDataHandler;

import downloads.AttachmentDownloadEvent;

public abstract class BackOfficeInjector2 {
  public static void injectListener(BackOffice instance, AttachmentDownloadEvent listener) {
    instance.workerFactory = listener;
  }

  public static void injectSessionDataHandler(BackOffice instance,
      HiringSessionDataHandler sessionDataHandler) {
    instance.sessionDataHandler = sessionDataHandler;
  }
}

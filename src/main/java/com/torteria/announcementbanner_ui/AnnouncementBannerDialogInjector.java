/*
 * Injection entry point that the dialog base casts its component to.
 */
package com.torteria.announcementbanner_ui;

public interface AnnouncementBannerDialogInjector {
   void inject(AnnouncementBannerDialog dialog);
}

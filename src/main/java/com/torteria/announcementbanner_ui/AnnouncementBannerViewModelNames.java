/*
 * Supplies a fixed, fully qualified class name string for the banner's view model.
 */
package com.torteria.announcementbanner_ui;

public abstract class AnnouncementBannerViewModelNames {
   public static String getViewModelClassName() {
      return "com.torteria.announcementbanner_ui.AnnouncementBannerViewModel";
   }
}

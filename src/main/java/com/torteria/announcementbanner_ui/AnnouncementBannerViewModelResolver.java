/*
 * Static provider of the view model class name for Dagger's factory machinery.
 */
package com.torteria.announcementbanner_ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnnouncementBannerViewModelResolver implements Factory {
   /**
    * Takes the name from AnnouncementBannerViewModelNames.
    */
   public static String resolveViewModel() {
      // Throws if the name is null; the constant string here always passes.
      return Preconditions.checkNotNullFromProvides(AnnouncementBannerViewModelNames.getViewModelClassName());
   }
}

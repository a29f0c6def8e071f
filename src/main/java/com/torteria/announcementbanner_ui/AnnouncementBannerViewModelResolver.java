package com.torteria.announcementbanner_ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AnnouncementBannerViewModelResolver implements Factory {
   /**
    * Takes the name from AnnouncementBannerViewModelNames and casts the resolver's result to
    * String.
    */
   public static String resolveViewModel() {
      return (String)Preconditions.checkNotNullFromProvides(AnnouncementBannerViewModelNames.getViewModelClassName());
   }
}

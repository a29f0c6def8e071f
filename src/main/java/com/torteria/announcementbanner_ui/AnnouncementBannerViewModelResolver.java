package com.torteria.announcementbanner_ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnnouncementBannerViewModelResolver implements Factory {
   /**
    * Takes the name from AnnouncementBannerViewModelNames and casts the resolver's result to
    * String.
    */
   public static String resolveViewModel() {
      return (String)Preconditions.checkNotNullFromProvides(AnnouncementBannerViewModelNames.getViewModelClassName());
   }
}

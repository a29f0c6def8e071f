package com.torteria.announcementbanner_ui;

import util.ClassNameResolver;
import viewmodel.ViewModelKeyProvider;

public abstract class AnnouncementBannerViewModelResolver implements ViewModelKeyProvider {
   /**
    * Takes the name from AnnouncementBannerViewModelNames and casts the resolver's result to
    * String.
    */
   public static String resolveViewModel() {
      return (String)ClassNameResolver.resolve(AnnouncementBannerViewModelNames.getViewModelClassName());
   }
}

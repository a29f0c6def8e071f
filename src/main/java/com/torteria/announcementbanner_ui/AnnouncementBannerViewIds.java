/*
 * Static integer resource ids for the views of the banner dialog layout; other code reads these
 * mutable statics by name, and this class only stores them.
 */
package com.torteria.announcementbanner_ui;

public abstract class AnnouncementBannerViewIds {
   public static int announcementBannerDialog = 2131296377;
   public static int announcementBannerDialog_deepLink = 2131296378;
   public static int bt_negative = 2131296460;
   public static int bt_positive = 2131296461;
   public static int dialog_footer = 2131296629;
   public static int ibt_close = 2131296858;
   public static int sv_description = 2131297413;
   public static int tv_description = 2131297545;
   public static int tv_title = 2131297617;
}

/*
 * Holds the banner dialog's layout resource id, which is keyed into the binder mapper's lookup.
 */
package com.torteria.announcementbanner_ui;

public abstract class AnnouncementBannerLayouts {
   public static int dialog_announcement_banner = 2131493011;
}

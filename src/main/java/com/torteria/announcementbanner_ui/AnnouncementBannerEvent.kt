/*
 * Defines the one-shot events the banner screen receives: open URL or dismiss.
 */
package com.torteria.announcementbanner_ui

sealed class AnnouncementBannerEvent {
    data class OpenUrl(val url: String) : AnnouncementBannerEvent()
    object Dismiss : AnnouncementBannerEvent()
}

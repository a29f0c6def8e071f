/*
 * Holds the banner to display; null means none is loaded yet.
 */
package com.torteria.announcementbanner_ui

import announcement.banner.AnnouncementBanner

data class AnnouncementBannerUiState(
    val banner: AnnouncementBanner? = null
)

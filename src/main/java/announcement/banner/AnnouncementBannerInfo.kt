/*
 * Carries a banner's type and menu title, and whether it should open.
 */
package announcement.banner

data class AnnouncementBannerInfo(
	val announcementType: String,
	val menuTitle: String,
	val shouldOpen: Boolean
)

/*
 * Holds one announcement banner's content and state: title, description, up to two buttons with
 * optional actions and URLs, a display frequency, and viewing progress.
 */
package announcement.banner

import com.torteria.annnouncementbanner_domain.model.AnnouncementFrequency
import com.torteria.annnouncementbanner_domain.model.ButtonAction

/**
 * The negative button text may be null while the positive text is required. lastSeenMillis starts
 * as null and isActionDone as false unless given.
 */
data class AnnouncementBanner(
	val announcementType: String,
	val description: String,
	val negativeButtonAction: ButtonAction? = null,
	val negativeButtonActionUrl: String?,
	val negativeButtonText: String?,
	val positiveButtonAction: ButtonAction? = null,
	val positiveButtonText: String,
	val title: String,
	val frequency: AnnouncementFrequency,
	val positiveButtonActionUrl: String?,
	val menuTitle: String,
	val lastSeenMillis: Long? = null,
	val isActionDone: Boolean? = false,
)

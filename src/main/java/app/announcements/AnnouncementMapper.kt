/*
 * Converts an announcement banner DTO from the data layer into the domain AnnouncementBanner,
 * parsing its button actions and frequency from their string names.
 */
package app.announcements

import announcement.banner.AnnouncementBanner
import com.torteria.annnouncementbanner_domain.model.AnnouncementFrequency
import com.torteria.annnouncementbanner_domain.model.ButtonAction
import com.torteria.announcementbanner_data.model.AnnouncementBannerDto

/**
 * Returns null only for an unrecognised frequency name: the elvis return abandons construction
 * after the earlier arguments have already been evaluated.
 */
fun AnnouncementBannerDto.toAnnouncement(): AnnouncementBanner? {
    return AnnouncementBanner(
        announcementType = announcementType,
        description = description,
        negativeButtonAction = ButtonAction.fromName(negativeButtonAction),
        negativeButtonActionUrl = negativeButtonActionUrl,
        negativeButtonText = negativeButtonText,
        positiveButtonAction = ButtonAction.fromName(positiveButtonAction),
        positiveButtonText = positiveButtonText,
        title = title,
        frequency = AnnouncementFrequency.fromName(frequency) ?: return null,
        positiveButtonActionUrl = positiveButtonActionUrl,
        menuTitle = menuTitle,
    )
}

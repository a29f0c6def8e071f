/*
 * Describes the JSON of one announcement banner for Gson. Each property is bound to its JSON field
 * by name. Only the positive-button URL and the three negative-button fields may be null, so a
 * banner can come without a second button.
 */
package com.torteria.announcementbanner_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnnouncementBannerDto(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("announcementType") val announcementType: String,
    @SerializedName("positiveButtonText") val positiveButtonText: String,
    @SerializedName("positiveButtonAction") val positiveButtonAction: String,
    @SerializedName("positiveButtonActionUrl") val positiveButtonActionUrl: String?,
    @SerializedName("negativeButtonText") val negativeButtonText: String?,
    @SerializedName("negativeButtonAction") val negativeButtonAction: String?,
    @SerializedName("negativeButtonActionUrl") val negativeButtonActionUrl: String?,
    @SerializedName("frequency") val frequency: String,
    @SerializedName("menuTitle") val menuTitle: String,
)

/*
 * Gson model of a user avatar, with a URL, colour and initials, each null when the JSON omits it.
 */
package com.torteria.core_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the field names from shrinking, because Gson reads them by reflection.
 */
@Keep
data class SRAvatarDto(
    @SerializedName("avatarUrl")
    val avatarUrl: String?,
    @SerializedName("avatarColor")
    val avatarColor: String?,
    @SerializedName("avatarInitials")
    val avatarInitials: String?
)

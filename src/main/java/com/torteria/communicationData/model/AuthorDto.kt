/*
 * Gson model for the author of a message.
 */
package com.torteria.communicationData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; authorExternalId and avatarUrl default to null, and avatarUrl maps the
 * snake_case key avatar_url.
 */
@Keep
data class AuthorDto(
    @SerializedName("authorExternalId")
    val authorExternalId: String? = null,
    @SerializedName("authorId")
    val authorId: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null
)

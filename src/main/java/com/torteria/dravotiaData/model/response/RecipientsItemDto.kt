package com.torteria.dravotiaData.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept from shrinking; avatarUrl maps only the snake_case key avatar_url.
 */
@Keep
data class RecipientsItemDto(
    @c_2("identifier")
    val identifier: String?,
    @c_2("avatar_url")
    val avatarUrl: String?,
    @c_2("label")
    val label: String?
)

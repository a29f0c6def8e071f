/*
 * One recipient of a published story; avatar_url is matched only in snake_case, with no camelCase
 * alternate, unlike the other models here.
 */
package com.torteria.dravotiaData.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecipientsItemDto(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("label")
    val label: String?
)

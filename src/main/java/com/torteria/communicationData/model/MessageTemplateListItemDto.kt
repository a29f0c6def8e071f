/*
 * One template list entry; both id and name are nullable, so a missing key decodes to null.
 */
package com.torteria.communicationData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageTemplateListItemDto(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?
)

/*
 * Gson wrapper for a list of templates, read from the JSON array under the key "templates".
 */
package com.torteria.communicationData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageTemplateListDto(
    @SerializedName("templates")
    val templates: List<MessageTemplateListItemDto>
)

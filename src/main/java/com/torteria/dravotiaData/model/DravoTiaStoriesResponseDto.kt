/*
 * Reads a response body whose "timeline" key holds the list of story items.
 */
package com.torteria.dravotiaData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torteria.dravotiaData.model.response.DravoTiaStoryItemDto

/**
 * Keep preserves the field names that Gson fills by reflection.
 */
@Keep
data class DravoTiaStoriesResponseDto(
    @SerializedName("timeline") val timeline: List<DravoTiaStoryItemDto>
)

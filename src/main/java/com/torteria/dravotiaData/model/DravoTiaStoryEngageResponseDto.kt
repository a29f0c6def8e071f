/*
 * Carries the agree and comment lists of an engage response; either list stays null when its key
 * is missing from the JSON.
 */
package com.torteria.dravotiaData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torteria.dravotiaData.model.response.AgreesItemDto
import com.torteria.dravotiaData.model.response.CommentsItemDto

@Keep
data class DravoTiaStoryEngageResponseDto(
    @SerializedName("agrees") val agrees: List<AgreesItemDto>?,
    @SerializedName("comments") val comments: List<CommentsItemDto>?
)

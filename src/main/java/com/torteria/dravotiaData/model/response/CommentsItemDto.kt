/*
 * Describes one comment, with author details, text and id, plus its own nested agree list built
 * from the same item type as a story's agrees.
 */
package com.torteria.dravotiaData.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Alternate names let Gson read snake_case keys, while writing always uses the camelCase name; all
 * fields are nullable, so a missing key yields null.
 */
@Keep
data class CommentsItemDto(
    @SerializedName("agrees") val agrees: List<AgreesItemDto>?,
    @SerializedName(value = "authorExternalId", alternate = ["author_external_id"])
    val authorExternalId: String?,
    @SerializedName(value = "authorFullName", alternate = ["author_full_name"])
    val authorFullName: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("id") val id: String?,
    @SerializedName(value = "mugshotUrl", alternate = ["mugshot_url"])
    val mugshotUrl: String?,
    @SerializedName(value = "authorType", alternate = ["author_type"])
    val authorType: String?,
    @SerializedName(value = "createDate", alternate = ["create_date"])
    val createDate: Long?

)

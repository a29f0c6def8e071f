/*
 * Describes one agree entry; every field is nullable, so an entry that lacks any key still parses.
 */
package com.torteria.dravotiaData.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * If one JSON object carries both spellings of a key, Gson keeps whichever appears last.
 */
@Keep
data class AgreesItemDto(
    @SerializedName("name") val name: String?,
    // Accepts both camelCase and snake_case keys
    @SerializedName(value = "externalId", alternate = ["external_id"])
    val externalId: String?,
    @SerializedName(value = "mugshotUrl", alternate = ["mugshot_url"])
    val mugshotUrl: String?,
    @SerializedName(value = "createDate", alternate = ["create_date"])
    val createDate: Long?
)

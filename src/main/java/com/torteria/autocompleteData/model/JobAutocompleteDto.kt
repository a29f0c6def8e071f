/*
 * Holds one job suggestion parsed by Gson from JSON keys with the same names. A field stays null
 * when its key is absent.
 */
package com.torteria.autocompleteData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobAutocompleteDto(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("xid")
    val xid: String?
)

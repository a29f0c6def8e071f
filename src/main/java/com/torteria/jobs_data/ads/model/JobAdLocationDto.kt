/*
 * Location parsed from JSON via Gson, split into country, region and city plus country and region
 * codes; every field is nullable.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JobAdLocationDto(
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("regionCode")
    val regionCode: String?
)

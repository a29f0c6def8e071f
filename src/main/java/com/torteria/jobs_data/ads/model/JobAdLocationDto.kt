package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every location part is nullable, so any of them may be absent.
 */
@Keep
data class JobAdLocationDto(
    @c_2("countryCode")
    val countryCode: String?,
    @c_2("country")
    val country: String?,
    @c_2("region")
    val region: String?,
    @c_2("city")
    val city: String?,
    @c_2("regionCode")
    val regionCode: String?
)

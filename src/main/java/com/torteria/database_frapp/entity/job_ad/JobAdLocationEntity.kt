/*
 * Five required location strings, with separate code fields for country and region.
 */
package com.torteria.database_frapp.entity.job_ad

import androidx.annotation.Keep

@Keep
data class JobAdLocationEntity(
    val countryCode: String,
    val country: String,
    val region: String,
    val city: String,
    val regionCode: String,
)

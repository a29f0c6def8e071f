/*
 * Holds a job ad location's country, region and city, with country and region codes.
 */
package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

@Keep
data class JobAdLocationItem(
    val countryCode: String
    , val country: String
    , val region: String
    , val city: String
    , val regionCode: String
)

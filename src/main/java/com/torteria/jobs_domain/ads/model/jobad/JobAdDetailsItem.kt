/*
 * Holds one job ad's details and turns its optional location, employment type and experience level
 * into display strings. A missing part becomes an empty string, so callers never get null.
 */
package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

@Keep
data class JobAdDetailsItem(
    val jobExternalId: String,
    val jobAdUuid: String,
    val jobAdTitle: String,
    val id: String? = null,
    val title: String,
    val location: JobAdLocationItem? = null,
    val locationString: String? = null,
    val typeOfEmployment: TypeOfEmploymentItem? = null,
    val experienceLevel: ExperienceLevelItem? = null,
    val jobAd: JobAdMoreDetailsItem? = null,
    val applyOnWebUrl: String? = null
) {
    /**
     * Joins the non-empty city, upper-cased country code and country with commas, so "Lyon", "fr",
     * "France" gives "Lyon, FR, France". If none are present, it falls back to locationString, or
     * an empty string.
     */
    fun getLocationLabel(): String {
        val loc = location
        val labels = mutableListOf<String>()
        loc?.let {
            if (it.city.isNotEmpty()) {
                labels.add(it.city)
            }
            if (it.countryCode.isNotEmpty()) {
                labels.add(it.countryCode.uppercase())
            }
            if(it.country.isNotEmpty()){
                labels.add(it.country)
            }
        }

        return when {
            labels.isNotEmpty() -> labels.joinToString(", ")
            else -> locationString ?: ""
        }
    }

    fun getEmploymentLabel(): String {
        return typeOfEmployment?.label ?: ""
    }

    fun getExperienceLabel(): String {
        return experienceLevel?.label ?: ""
    }
}

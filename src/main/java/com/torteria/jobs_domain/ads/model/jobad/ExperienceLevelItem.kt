/*
 * Holds a job ad's experience level as an id with a display label.
 */
package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

@Keep
data class ExperienceLevelItem(
    val id: String,
    val label: String
)

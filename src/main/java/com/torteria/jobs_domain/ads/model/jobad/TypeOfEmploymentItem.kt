/*
 * Pairs an id string with a label for one employment type.
 */
package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

@Keep
data class TypeOfEmploymentItem(
    val id: String,
    val label: String
)

/*
 * One titled block of text; SectionsEntity holds up to four of these.
 */
package com.torteria.database_frapp.entity.job_ad

import androidx.annotation.Keep

@Keep
data class SectionEntity(
    val title: String,
    val text: String,
)

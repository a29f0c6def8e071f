/*
 * Four optional SectionEntity blocks, so callers must null-check each one before reading it.
 */
package com.torteria.database_frapp.entity.job_ad

import androidx.annotation.Keep

@Keep
data class SectionsEntity(
    val companyDescription: SectionEntity?,
    val jobDescription: SectionEntity?,
    val qualifications: SectionEntity?,
    val additionalInformation: SectionEntity?,
)

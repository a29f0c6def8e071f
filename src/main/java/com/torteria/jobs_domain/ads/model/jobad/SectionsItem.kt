/*
 * Holds four job-ad sections, each nullable so any section may be absent.
 */
package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

@Keep
data class SectionsItem(
    val companyDescription: SectionItem?,
    val jobDescription: SectionItem?,
    val qualifications: SectionItem?,
    val additionalInformation: SectionItem?
)

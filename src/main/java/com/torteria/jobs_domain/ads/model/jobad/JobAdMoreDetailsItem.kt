/*
 * Holds a job ad's extended content, with optional sections, language and privacy policy link.
 */
package com.torteria.jobs_domain.ads.model.jobad

import androidx.annotation.Keep

@Keep
data class JobAdMoreDetailsItem(
    val uuid: String,
    val title: String,
    val sections: SectionsItem?,
    val language: String?,
    val privacyPolicyUrl: String?
) {
    /**
     * Sections come in the order description, qualifications, additional information. Missing ones
     * are skipped, so the list is empty when sections is null.
     */
    fun createSectionItemList(): List<SectionItem> {
        return listOfNotNull(
            sections?.jobDescription,
            sections?.qualifications,
            sections?.additionalInformation
        )
    }
}

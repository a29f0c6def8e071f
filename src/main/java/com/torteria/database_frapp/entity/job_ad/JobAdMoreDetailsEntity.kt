/*
 * Only uuid and title are required; sections, language and privacyPolicyUrl may be null.
 */
package com.torteria.database_frapp.entity.job_ad

import androidx.annotation.Keep

@Keep
data class JobAdMoreDetailsEntity(
    val uuid: String,
    val title: String,
    val sections: SectionsEntity?,
    val language: String?,
    val privacyPolicyUrl: String?,
)

/*
 * Describes one job ad; the three nullable fields default to false, null and empty, and only
 * isSelected can change after construction.
 */
package com.torteria.jobs_domain.ads.model.job

import androidx.annotation.Keep

@Keep
data class JobAdItem(
    val uuid: String,
    val posting_id: Long,
    val job_title: String,
    val visibility: String,
    val language_id: String,
    val is_default: Boolean? = false,
    val create_timestamp: Long? = null,
    val visibility_name: String? = "",

    var isSelected: Boolean = false
)

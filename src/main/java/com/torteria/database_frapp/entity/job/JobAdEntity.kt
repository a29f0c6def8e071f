/*
 * Five required fields: posting_id is a Long and the rest are strings.
 */
package com.torteria.database_frapp.entity.job

import androidx.annotation.Keep

@Keep
data class JobAdEntity(
    val uuid: String,
    val posting_id: Long,
    val job_title: String,
    val visibility: String,
    val language_id: String,
)

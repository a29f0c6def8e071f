/*
 * One entry in a story's agrees list, holding the agreeing user and times.
 */
package com.torteria.dravotiaDomain.model

import androidx.annotation.Keep

/**
 * Callers that omit isSynced get false.
 */
@Keep
data class DravoTiaStoryAgree (
    val externalId: String,
    val name: String,
    val mugShotUrl: String,
    val createdDate: Long,
    val localEditedDate: Long,
    val isSynced: Boolean = false
)

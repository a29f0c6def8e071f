/*
 * Records one agree on a story; isSynced is false unless the caller passes true.
 */
package com.torteria.hiring.domain.model.dravotia

import androidx.annotation.Keep

@Keep
data class DravoTiaStoryAgree(
    val externalId: String,
    val name: String,
    val mugShotUrl: String,
    val createdDate: Long,
    val localEditedDate: Long,
    val isSynced: Boolean = false
)

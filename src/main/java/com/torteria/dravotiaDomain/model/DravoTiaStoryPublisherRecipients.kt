/*
 * Holds one recipient with an optional avatar and identifier and a required label, usable as a
 * CandidateListEntry.
 */
package com.torteria.dravotiaDomain.model

import androidx.annotation.Keep
import app.core.defaults.CandidateListEntry

@Keep
data class DravoTiaStoryPublisherRecipients(
    val avatarUrl: String?,
    val identifier: String?,
    val label: String
) : CandidateListEntry

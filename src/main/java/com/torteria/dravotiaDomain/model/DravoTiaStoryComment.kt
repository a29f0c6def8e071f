/*
 * Holds one comment on a story, with the author's type, name and external id, the comment text,
 * creation time, picture link, whether the user already agreed, and the agree entries. It can be
 * used wherever a CandidateListEntry is expected.
 */
package com.torteria.dravotiaDomain.model

import androidx.annotation.Keep
import app.core.defaults.CandidateListEntry

@Keep
data class DravoTiaStoryComment(
    val localId: Long,
    val id: String,
    val storyId: String,
    val authorType: String,
    val authorFullName: String,
    val authorExternalId: String,
    val comment: String,
    val createdDate: Long,
    val mugShotUrl: String,
    val isUserAlreadyAgreed: Boolean,
    val agrees: List<DravoTiaStoryAgree>
) : CandidateListEntry

/*
 * Carries one candidate's name, email, current position, avatar, address and badge list, keyed by
 * uuid and tagged with employeeTenantId.
 */
package com.torteria.database_hiring.entity.candidates

import androidx.annotation.Keep
import com.torteria.database_hiring.entity.common.AvatarModel

@Keep
data class CandidateRatingEntityV2Update(
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String?,
    val hasAnyInternalApplication: Boolean,
    val currentPosition: CandidateCurrentCompanyEntity?,
    val avatarModel: AvatarModel,
    val address: String?,
    val employeeTenantId: String,
    val badges: List<CandidateBadgeEntity>
)

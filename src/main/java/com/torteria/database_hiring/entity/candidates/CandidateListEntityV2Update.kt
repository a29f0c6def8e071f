package com.torteria.database_hiring.entity.candidates

import androidx.annotation.Keep
import com.torteria.database_hiring.entity.common.AvatarModel

/**
 * Update class for candidates.
 *
 * @property[uuid] the entity ID.
 * @property[firstName] the candidate's first name.
 * @property[lastName] the candidate's last name.
 * @property[emailAddress] the candidate's email address.
 * @property[hasAnyInternalApplication] whether the candidate has any internal application.
 * @property[currentPosition] the candidate's current job and company.
 * @property[avatarModel] the candidate's avatar information.
 * @property[address] the candidate's address.
 * @property[employeeTenantId] the employee tenant to which this candidate belongs.
 * @property[badges] the candidate's badges.
 * @property[selectedApplicationUuid] the candidate's selected application.
 */
@Keep
data class CandidateListEntityV2Update(
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String?,
    val hasAnyInternalApplication: Boolean,
    val currentPosition: CandidateCurrentCompanyEntity?,
    val avatarModel: AvatarModel,
    val address: String?,
    val employeeTenantId: String,
    val badges: List<CandidateBadgeEntity>,
    val selectedApplicationUuid: String
)

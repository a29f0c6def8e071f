package com.torteria.database_hiring.entity.candidates

import androidx.annotation.Keep
import com.torteria.database_hiring.entity.common.AvatarModel

/**
 * Entity class for candidates.
 *
 * @property uuid the entity ID.
 * @property firstName the candidate's first name.
 * @property lastName the candidate's last name.
 * @property emailAddress the candidate's email address.
 * @property hasAnyInternalApplication whether the candidate has any internal application.
 * @property currentPosition the candidate's current job and company.
 * @property avatarModel the candidate's avatar information.
 * @property address the candidate's address.
 * @property employeeTenantId the employee tenant to which this candidate belongs.
 * @property badges the candidate's badges.
 * @property selectedApplicationUuid the candidate's selected application.
 * @property displayName the candidate's display name.
 * @property phone the candidate's phone number.
 * @property twitterHandle the candidate's Twitter handle.
 * @property facebookUrl the candidate's Facebook URL.
 * @property linkedinUrl the candidate's LinkedIn URL.
 * @property skypeHandle the candidate's Skype handle.
 * @property employmentHistory the candidate's employment history.
 * @property educationHistory the candidate's education history.
 */
@Keep
data class CandidateEntityV2(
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
    val selectedApplicationUuid: String?,
    val displayName: String?,
    val phone: String?,
    val twitterHandle: String?,
    val facebookUrl: String?,
    val linkedinUrl: String?,
    val skypeHandle: String?,
    val employmentHistory: List<EmploymentEntity>?,
    val educationHistory: List<EducationEntity>?
)

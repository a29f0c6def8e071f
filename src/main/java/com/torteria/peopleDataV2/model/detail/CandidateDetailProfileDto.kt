package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.torteria.core_data.model.SRAvatarDto
import com.torteria.peopleDataV2.model.list.CandidateCurrentCompanyDto
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only the contact, social and currentCompany fields default to null. Every other field, including
 * both history lists, has no default and must be supplied when constructing. The history lists are
 * non-null types, so an empty list rather than null is the only way to represent no entries.
 */
@Keep
data class CandidateDetailProfileDto(
    @c_2("uuid") val uuid: String,
    @c_2("firstName") val firstName: String,
    @c_2("lastName") val lastName: String,
    @c_2("displayName") val displayName: String,
    @c_2("email") val email: String? = null,
    @c_2("phone") val phone: String? = null,
    @c_2("avatar") val avatar: SRAvatarDto,
    @c_2("address") val address: String? = null,
    @c_2("twitterHandle") val twitterHandle: String? = null,
    @c_2("facebookUrl") val facebookUrl: String? = null,
    @c_2("linkedinUrl") val linkedinUrl: String? = null,
    @c_2("skypeHandle") val skypeHandle: String? = null,
    @c_2("hasAnyInternalApplication") val hasAnyInternalApplication: Boolean,
    @c_2("employmentHistory") val employmentHistory: List<EmploymentDto>,
    @c_2("educationHistory") val educationHistory: List<EducationDto>,
    @c_2("currentCompany") val currentCompany: CandidateCurrentCompanyDto? = null
)

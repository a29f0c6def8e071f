/*
 * Carries a candidate's detail profile: name fields, optional contact details and social links, an
 * avatar, employment and education lists and an optional current company. Gson fills each property
 * from the JSON key given in @SerializedName, and reads the nested DTOs the same way.
 */
package com.torteria.peopleDataV2.model.detail

import androidx.annotation.Keep
import com.torteria.core_data.model.SRAvatarDto
import com.torteria.peopleDataV2.model.list.CandidateCurrentCompanyDto
import com.google.gson.annotations.SerializedName

@Keep
data class CandidateDetailProfileDto(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("avatar") val avatar: SRAvatarDto,
    @SerializedName("address") val address: String? = null,
    @SerializedName("twitterHandle") val twitterHandle: String? = null,
    @SerializedName("facebookUrl") val facebookUrl: String? = null,
    @SerializedName("linkedinUrl") val linkedinUrl: String? = null,
    @SerializedName("skypeHandle") val skypeHandle: String? = null,
    @SerializedName("hasAnyInternalApplication") val hasAnyInternalApplication: Boolean,
    @SerializedName("employmentHistory") val employmentHistory: List<EmploymentDto>,
    @SerializedName("educationHistory") val educationHistory: List<EducationDto>,
    @SerializedName("currentCompany") val currentCompany: CandidateCurrentCompanyDto? = null
)

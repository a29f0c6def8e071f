package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.torteria.core_data.model.SRAvatarDto
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and has no default. internalField maps to the key "internal", so
 * renaming the property leaves the key unchanged.
 */
@Keep
data class CandidateProfileDto (
    @c_2("address")
    val address: String?,
    @c_2("avatarUrl")
    val avatarUrl: SRAvatarDto?,
    @c_2("currentCompany")
    val currentCompany: CandidateCurrentCompanyDto?,
    @c_2("deferred")
    val deferred: Boolean?,
    @c_2("email")
    val email: String?,
    @c_2("firstName")
    val firstName: String?,
    @c_2("internal")
    val internalField: Boolean?,
    @c_2("lastName")
    val lastName: String?
)

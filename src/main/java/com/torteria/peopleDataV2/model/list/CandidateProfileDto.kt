/*
 * Gson model of a candidate's profile; every field is nullable, so a JSON key that is absent or
 * null leaves that property null.
 */
package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.torteria.core_data.model.SRAvatarDto
import com.google.gson.annotations.SerializedName

/**
 * The property internalField is bound to the JSON key "internal", so renaming the property leaves
 * the JSON format unchanged.
 */
@Keep
data class CandidateProfileDto (
    @SerializedName("address")
    val address: String?,
    @SerializedName("avatarUrl")
    val avatarUrl: SRAvatarDto?,
    @SerializedName("currentCompany")
    val currentCompany: CandidateCurrentCompanyDto?,
    @SerializedName("deferred")
    val deferred: Boolean?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("internal")
    val internalField: Boolean?,
    @SerializedName("lastName")
    val lastName: String?
)

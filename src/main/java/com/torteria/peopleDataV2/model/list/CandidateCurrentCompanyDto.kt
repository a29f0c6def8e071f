package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable and default to null, so an instance with no values is valid.
 */
@Keep
data class CandidateCurrentCompanyDto (
    @c_2("company")
    val company: String? = null,
    @c_2("job")
    val job: String? = null
)

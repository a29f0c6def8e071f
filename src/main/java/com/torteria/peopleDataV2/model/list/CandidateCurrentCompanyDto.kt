/*
 * Gson model of a candidate's current company and job; either field may be null.
 */
package com.torteria.peopleDataV2.model.list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CandidateCurrentCompanyDto (
    @SerializedName("company")
    val company: String? = null,
    @SerializedName("job")
    val job: String? = null
)

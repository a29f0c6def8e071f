package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both UUIDs have no defaults and must be passed, possibly as null; candidateName is mutable.
 */
@Keep
data class JobApplicationContextDto(
    @c_2("applicationUUID")
    val applicationUUID: String?,
    @c_2("candidateUUID")
    val candidateUUID: String?,
    @c_2("name")
    var candidateName: String? = "",
    @c_2("internal")
    val internal: Boolean? = false
)

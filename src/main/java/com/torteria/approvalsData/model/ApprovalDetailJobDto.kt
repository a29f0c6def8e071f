/*
 * Holds the job an approval refers to, mapping plain JSON keys such as name and location onto
 * job-prefixed properties.
 */
package com.torteria.approvalsData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Gson can use the generated no-arg constructor and absent keys
 * keep empty strings; jobName is the only mutable property.
 */
@Keep
data class ApprovalDetailJobDto(

    @SerializedName("name")
    var jobName: String? = "",

    @SerializedName("location")
    val jobLocation: String? = "",

    @SerializedName("identifier")
    val jobIdentifier: String? = "",

    @SerializedName("externalId")
    val jobExternalId: String? = "",

    @SerializedName("vacancyHashCode")
    val jobVacancyHashCode: String? = "",
)

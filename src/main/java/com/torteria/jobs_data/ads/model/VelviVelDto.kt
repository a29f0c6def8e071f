/*
 * Gson-parsed entry listed under velviVel in JobResponseDto; its JSON keys are snake_case and
 * match the property names one-to-one, and only the two visibility fields are nullable.
 */
package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VelviVelDto(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("posting_id")
    val posting_id: Long,
    @SerializedName("job_title")
    val job_title: String,
    @SerializedName("visibility")
    val visibility: String? = "",
    @SerializedName("language_id")
    val language_id: String,
    @SerializedName("is_default")
    val is_default: Boolean,
    @SerializedName("create_timestamp")
    val create_timestamp: Long,
    @SerializedName("visibility_name")
    val visibility_name: String? = "",
)

package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Keys here are snake_case, unlike the camelCase keys in the other DTOs; posting_id and
 * create_timestamp are Long.
 */
@Keep
data class VelviVelDto(
    @c_2("uuid")
    val uuid: String,
    @c_2("posting_id")
    val posting_id: Long,
    @c_2("job_title")
    val job_title: String,
    @c_2("visibility")
    val visibility: String? = "",
    @c_2("language_id")
    val language_id: String,
    @c_2("is_default")
    val is_default: Boolean,
    @c_2("create_timestamp")
    val create_timestamp: Long,
    @c_2("visibility_name")
    val visibility_name: String? = "",
)

/*
 * Holds one job application that Gson reads from JSON, binding each property to its snake_case key
 * by @SerializedName, with the job and links as nested DTOs.
 */
package com.torteria.peopleData.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class ApplicationsItemDto(
    @SerializedName("hiring_step")
    val hiringStep: String?,
    @SerializedName("_links")
    val Links: LinksDto,
    @SerializedName("pending_rejection")
    val pendingRejection: Boolean,
    @SerializedName("apply_timestamp")
    val applyTimestamp: Long?,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("modify_timestamp")
    val modifyTimestamp: Long?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("hiring_state")
    val hiringState: String?,
    @SerializedName("job")
    val job: JobDto?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("multiapplied")
    val multiapplied: Boolean = false
)

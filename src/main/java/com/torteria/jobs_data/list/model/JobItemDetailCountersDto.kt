/*
 * Carries per-state counters for a job item, filled by Gson: each field accepts either a
 * snake_case key or its camelCase alternate, and every count is a nullable Int that defaults to 0.
 */
package com.torteria.jobs_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a key missing
 * from the JSON then keeps 0, while an explicit JSON null still gives null.
 */
@Keep
data class JobItemDetailCountersDto(
    @SerializedName(value = "interview_state", alternate = ["interviewState"])
    val interviewState: Int? = 0,
    @SerializedName(value = "withdrawn_by_applicant_state", alternate = ["withdrawnByApplicantState"])
    val withdrawnByApplicantState: Int? = 0,
    @SerializedName(value = "new_state", alternate = ["newState"])
    val newState: Int? = 0,
    @SerializedName(value = "in_progress_state", alternate = ["inProgressState"])
    val inProgressState: Int? = 0,
    @SerializedName(value = "offer_state", alternate = ["offerState"])
    val offerState: Int? = 0,
    @SerializedName(value = "hired_state", alternate = ["hiredState"])
    val hiredState: Int? = 0,
    @SerializedName(value = "lead_state", alternate = ["leadState"])
    val leadState: Int? = 0,
    @SerializedName(value = "refused_by_company_state", alternate = ["refusedByCompanyState"])
    val refusedByCompanyState: Int? = 0,
    @SerializedName(value = "transferred_state", alternate = ["transferredState"])
    val transferredState: Int? = 0
)

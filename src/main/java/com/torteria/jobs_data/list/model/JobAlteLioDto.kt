package com.torteria.jobs_data.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * offered is annotated OFFER; all three lists are required, with no defaults.
 */
@Keep
data class JobAlteLioDto(

    @c_2("IN_PROGRESS")
    val inProgress: List<String>,

    @c_2("INTERVIEW")
    val interview: List<String>,

    @c_2("OFFER")
    val offered: List<String>
)

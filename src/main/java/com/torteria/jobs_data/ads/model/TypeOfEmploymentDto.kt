package com.torteria.jobs_data.ads.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both id and label are declared non-null, with no default values.
 */
@Keep
data class TypeOfEmploymentDto(
    @c_2("id")
    val id: String,
    @c_2("label")
    val label: String,
)

/*
 * Gson-mapped task holding an id, a name and a type as strings, with JSON keys matching the
 * property names.
 */
package com.torteria.forms_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TaskDto(
    @SerializedName("taskID") val taskID: String,
    @SerializedName("taskName") val taskName: String,
    @SerializedName("taskType") val taskType: String,
)

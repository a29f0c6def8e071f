/*
 * Gson-mapped wrapper that holds the task list under the JSON key "tasks".
 */
package com.torteria.forms_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TaskListDto(
    @SerializedName("tasks")
    val tasks: List<TaskDto>,
)

/*
 * Task data that Gson maps to and from JSON using each SerializedName key; assignee, type,
 * priority and due date are required, while applicationId and jobId may be null.
 */
package com.torteria.forms_data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddTaskRequestDto(
    @SerializedName("assigneeId")
    val assigneeId: String,
    @SerializedName("applicationId")
    val applicationId: String?,
    @SerializedName("jobId")
    val jobId: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("priority")
    val priority: String,
    @SerializedName("dueDate")
    val dueDate: String,
)

package com.torteria.forms_data.model

import androidx.annotation.Keep
import l9.c_2

/**
 * Only applicationId and jobId may be null. The other four fields must always be set.
 */
@Keep
data class AddTaskRequestDto(
    @c_2("assigneeId")
    val assigneeId: String,
    @c_2("applicationId")
    val applicationId: String?,
    @c_2("jobId")
    val jobId: String?,
    @c_2("type")
    val type: String,
    @c_2("priority")
    val priority: String,
    @c_2("dueDate")
    val dueDate: String,
)

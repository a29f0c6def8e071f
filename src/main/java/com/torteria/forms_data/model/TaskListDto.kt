package com.torteria.forms_data.model

import androidx.annotation.Keep
import l9.c_2

/**
 * tasks is a non-null type, so Kotlin callers must pass a list, even an empty one.
 */
@Keep
data class TaskListDto(
    @c_2("tasks")
    val tasks: List<TaskDto>,
)

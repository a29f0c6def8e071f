package com.torteria.forms_domain.model.tasks

import androidx.annotation.Keep

/**
 * List of [Task] objects.
 */
@Keep
data class TaskList(
    val tasks: List<Task> = emptyList()
)

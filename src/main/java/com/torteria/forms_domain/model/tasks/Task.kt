package com.torteria.forms_domain.model.tasks

import androidx.annotation.Keep

/**
 * Task of one of the [TaskType] types.
 *
 * @property taskName Task name
 * @property taskId   Task id
 * @property taskType Type of the task (JOB or CANDIDATE)
 */
@Keep
data class Task(
    val taskName: String,
    val taskId: String,
    val taskType: TaskType
)

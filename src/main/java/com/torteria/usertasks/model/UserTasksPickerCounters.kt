/*
 * Holds the task count for each picker choice; any count left out defaults to zero.
 */
package com.torteria.usertasks.model

import androidx.annotation.Keep

@Keep
data class UserTasksPickerCounters(
        val myTasks: Int = 0,
        val assignedTasks: Int = 0,
        val allTasks: Int = 0
)

/*
 * Groups the picker counts with three sets of preset counts: one set for my tasks, one for
 * assigned tasks and one for all tasks.
 */
package com.torteria.usertasks.model

import androidx.annotation.Keep

@Keep
data class UserTasksCounters(val pickerCounters: UserTasksPickerCounters,
                             val myTasksPresetsCounters: UserTasksPresetsCounters,
                             val assignedTasksPresetsCounters: UserTasksPresetsCounters,
                             val allTasksPresetsCounters: UserTasksPresetsCounters)

/*
 * Holds the counts for the high-priority, overdue-or-due-today and all presets; any count left out
 * defaults to zero.
 */
package com.torteria.usertasks.model

import androidx.annotation.Keep

@Keep
data class UserTasksPresetsCounters(val highPriority: Int = 0,
                                    val overdueAndDueToday: Int = 0,
                                    val all: Int = 0)

/*
 * Bundles the filters for a task search: sets of priorities, statuses and types, a due-by value, a
 * sort order and an optional display target.
 */
package com.torteria.usertasks.search

import androidx.annotation.Keep
import com.torteria.mobster.usertasks.model.DisplayFor
import com.torteria.mobster.usertasks.model.Priority
import com.torteria.mobster.usertasks.model.SortBy
import com.torteria.mobster.usertasks.model.Status
import com.torteria.mobster.usertasks.model.TasksType

@Keep
data class SearchParams(val priorities: HashSet<Priority>,
                        val statuses: HashSet<Status>,
                        var types: HashSet<TasksType>,
                        val dueBy: Long,
                        var sortBy: SortBy,
                        val displayFor: DisplayFor?)

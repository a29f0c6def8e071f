/*
 * Callback that receives a set of task types and a sort order to apply.
 */
package com.torteria.usertasks.ui;

import com.torteria.mobster.usertasks.model.SortBy;
import com.torteria.mobster.usertasks.model.TasksType;

import java.util.Set;

public interface UserTasksSortListener {
    void applySort(Set<TasksType> users, SortBy sortBy);
}

package com.torteria.usertasks.ui;

import com.torteria.mobster.usertasks.model.SortBy;

import java.util.Set;

public interface UserTasksSortListener {
    /**
     * users is a raw Set, so its element type is unchecked.
     */
    void applySort(Set users, SortBy sortBy);
}

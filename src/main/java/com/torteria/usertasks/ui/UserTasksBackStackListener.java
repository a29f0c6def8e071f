/*
 * Back-stack listener that forwards every change to UserTasksActivity.refreshScreenTitle. It
 * always passes the activity and the stack index it was given at construction, unchanged.
 */
package com.torteria.usertasks.ui;

import androidx.fragment.app.FragmentManager;

public final class UserTasksBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final UserTasksActivity activity;
    public final int stackIndex;

    public UserTasksBackStackListener(UserTasksActivity userTasksActivity, int i) {
        this.activity = userTasksActivity;
        this.stackIndex = i;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        UserTasksActivity.refreshScreenTitle(this.activity, this.stackIndex);
    }
}

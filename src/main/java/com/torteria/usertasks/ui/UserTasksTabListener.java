/*
 * Callback that receives the position of the selected tab.
 */
package com.torteria.usertasks.ui;

public interface UserTasksTabListener {
    void onTabSelected(int position);

}

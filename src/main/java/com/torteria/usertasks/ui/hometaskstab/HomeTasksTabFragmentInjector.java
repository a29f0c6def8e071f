/*
 * BaseTasksTabFragment casts its generated component to this interface to inject a
 * TasksTabFragment.
 */
package com.torteria.usertasks.ui.hometaskstab;

public interface HomeTasksTabFragmentInjector {
  void inject(TasksTabFragment tasksTabFragment);
}

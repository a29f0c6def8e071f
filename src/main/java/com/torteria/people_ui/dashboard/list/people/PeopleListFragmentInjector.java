/*
 * Declares the one method a component offers to inject a PeopleListFragment.
 */
package com.torteria.people_ui.dashboard.list.people;

public interface PeopleListFragmentInjector {
  void injectPeopleListFragment(PeopleListFragment peopleListFragment);
}

/*
 * Declares the one method a component offers to inject the peoplev2 fragment.
 */
package com.torteria.people_ui.dashboard.list.peoplev2;

public interface PeopleListV2FragmentInjector {
  void injectPeopleListV2Fragment(PeopleListFragment peopleListFragment);
}

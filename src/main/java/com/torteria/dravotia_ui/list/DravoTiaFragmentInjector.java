/*
 * Declares the single method that injects a DravoTiaFragment's members, which HiltInjectedFragment
 * calls on its generated component.
 */
package com.torteria.dravotia_ui.list;

public interface DravoTiaFragmentInjector {
  void injectFragment(DravoTiaFragment DravoTiaFragment);
}

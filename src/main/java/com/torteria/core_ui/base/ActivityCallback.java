/*
 * Single-method callback that receives a CoroutineScopeHolder on selection.
 */
package com.torteria.core_ui.base;

public interface ActivityCallback {
  void onSelected(CoroutineScopeHolder holder);
}

/*
 * Single-method contract for objects that can be told to refresh.
 */
package com.torteria.core_ui.base;

public interface Refreshable {
  void onRefresh();
}

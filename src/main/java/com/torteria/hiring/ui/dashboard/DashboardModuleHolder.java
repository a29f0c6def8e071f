/*
 * Exposes one shared instance of its empty nested implementation through
 * DashboardModuleImpl.INSTANCE. Nothing else is declared.
 */
package com.torteria.hiring.ui.dashboard;

/**
 * Type with a single shared implementation.
 */
public interface DashboardModuleHolder {
  final class DashboardModuleImpl implements DashboardModuleHolder {
    public static final DashboardModuleHolder.DashboardModuleImpl
        INSTANCE = new DashboardModuleHolder.DashboardModuleImpl();
  }
}

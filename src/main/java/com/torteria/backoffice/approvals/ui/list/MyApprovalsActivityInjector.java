package com.torteria.backoffice.approvals.ui.list;

/** Injects MyApprovalsActivity; the activity component implements it, so the list fragment it hosts gets its Hilt component. */
public interface MyApprovalsActivityInjector {
  void inject(MyApprovalsActivity myApprovalsActivity);
}

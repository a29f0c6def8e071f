/*
 * Static helpers that assign an AppInfo and a FlowProvider directly into an SRBaseActivity's
 * fields, each overwriting any earlier value.
 */
package com.torteria.core_ui.base;

import app.callbacks.FlowProvider;
import app.info.AppInfo;

public abstract class SRBaseActivity_MembersInjector {
  public static void injectAppType(SRBaseActivity activity, final AppInfo appInfo) {
    activity.appType = appInfo;
  }

  public static void injectUserDataDeletionHandler(SRBaseActivity activity, final FlowProvider userDataDeletionHandler) {
    activity.userDataDeletionHandler =  userDataDeletionHandler;
  }
}

/*
 * Copies three R.id values into static int fields named after the ids.
 */
package com.torteria.hiring_landing;

public abstract class IdResources {
  public static int approval_details_web_deeplink = R.id.approval_details_web_deeplink;

  public static int hiring_main_fragment = R.id.hiring_main_fragment;

  public static int main_activity_toolbar = R.id.main_activity_toolbar;
}

/*
 * Single method through which the component injects a HiringProfileActivity.
 */
package com.torteria.hiring.ui.profile;

public interface HiringProfileActivityInjector {
  public void injectHiringProfileActivity(HiringProfileActivity param);
}

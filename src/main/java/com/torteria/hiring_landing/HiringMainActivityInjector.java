/*
 * Single method through which the component injects a HiringMainActivity.
 */
package com.torteria.hiring_landing;

public interface HiringMainActivityInjector {
  public void injectHiringMainActivity(HiringMainActivity param);
}

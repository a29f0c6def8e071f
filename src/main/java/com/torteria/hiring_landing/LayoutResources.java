/*
 * Copies the two R.layout ids that DataBinderMapperImpl keys its layout map on.
 */
package com.torteria.hiring_landing;

public abstract class LayoutResources {
  public static int activity_main = R.layout.activity_main;

  public static int fragment_main = R.layout.fragment_main;
}

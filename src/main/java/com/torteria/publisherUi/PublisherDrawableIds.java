/*
 * Holds visibility icon resource ids as non-final static ints: a disabled and an enabled id for
 * private, open and direct, plus one id for everyone. Each read sees the field's current value.
 */
package com.torteria.publisherUi;

public abstract class PublisherDrawableIds {

  public static int ic_visibility_private_disabled = 2131165635;

  public static int ic_visibility_private_enabled = 2131165636;

  public static int ic_visibility_open_disabled = 2131165633;

  public static int ic_visibility_open_enabled = 2131165634;

  public static int ic_visibility_direct_disabled = 2131165630;

  public static int ic_visibility_direct_enabled = 2131165631;

  public static int ic_visibility_everyone = 2131165632;
}

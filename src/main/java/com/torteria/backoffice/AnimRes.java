/*
 * Groups int identifiers under animation names as static fields of an abstract class, so they are
 * read as AnimRes.name and no instance is needed. The values rise in declaration order and no two
 * are equal.
 */
package com.torteria.backoffice;

public abstract class AnimRes {
  /**
   * Like every field here it is static but not final, so it is no compile-time constant: javac
   * does not inline it into callers, and any code can reassign it for all later readers.
   */
  public static int animation_agree_scale_down = 0x7f01000c;

  public static int animation_agree_scale_up = 0x7f01000d;

  public static int animation_fade_in = 0x7f01000e;

  public static int animation_slide_in_left = 0x7f010011;

  public static int animation_slide_in_right = 0x7f010012;

  public static int animation_slide_out_left = 0x7f010013;

  public static int animation_slide_out_right = 0x7f010014;

  public static int approval_details_fade_in = 0x7f010015;

  public static int approval_details_fade_out = 0x7f010016;

  public static int cycle_7 = 0x7f010026;

  public static int fab_hide = 0x7f01002b;

  public static int fab_show = 0x7f01002c;

  public static int dravotia_fade_in = 0x7f010030;

  public static int dravotia_fade_out = 0x7f010031;

  public static int dravotia_thread_in = 0x7f010032;

  public static int dravotia_thread_out = 0x7f010033;

  public static int menu_hide = 0x7f01003e;

  public static int menu_show = 0x7f01003f;

  public static int new_content_indicator_hide = 0x7f010047;

  public static int new_content_indicator_show = 0x7f010048;

  public static int shake = 0x7f010049;

  public static int slide_in_top = 0x7f01004a;

  public static int slide_out_bottom = 0x7f01004b;
}

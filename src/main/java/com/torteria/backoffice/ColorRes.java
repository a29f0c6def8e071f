/*
 * Names int identifiers for colours as static fields of an abstract class, read as ColorRes.name
 * without any instance. The values increase in declaration order and no two are equal, but they
 * are not contiguous, so each must be read through its own name.
 */
package com.torteria.backoffice;

public abstract class ColorRes {
  /**
   * Like every field here it is static but not final, so callers read the current value at run
   * time and any code may reassign it for all readers.
   */
  public static int app_bar_element_color = 0x7f05001d;

  public static int bgd_gray = 0x7f050024;

  public static int bgd_gray_dark = 0x7f050025;

  /**
   * The base, semi-transparent and transparent variants are separate fields with their own values;
   * changing one does not change the others.
   */
  public static int black_base = 0x7f050027;

  public static int black_base_semi_transparent = 0x7f050028;

  public static int black_base_transparent = 0x7f050029;

  public static int black_light = 0x7f05002b;

  public static int black_lighter = 0x7f05002c;

  public static int button_green = 0x7f05003b;

  public static int divider_gray = 0x7f050086;

  /**
   * Value order does not follow the gradient positions: start is 0x7f050090, greater than end at
   * 0x7f05008f, so never sort or compare these fields by value.
   */
  public static int gradient_light_center = 0x7f05008e;

  public static int gradient_light_end = 0x7f05008f;

  public static int gradient_light_start = 0x7f050090;

  public static int gray_base_dark = 0x7f050092;

  public static int gray_base_light = 0x7f050093;

  public static int gray_base_light_transparent = 0x7f050094;

  public static int gray_base_medium = 0x7f050095;

  public static int gray_light = 0x7f050096;

  public static int gray_light_fifty = 0x7f050097;

  public static int green_base = 0x7f050099;

  public static int green_base_fifty = 0x7f05009a;

  public static int green_darker = 0x7f05009b;

  public static int dravotia_element_agrees = 0x7f0500a0;

  public static int dravotia_element_base = 0x7f0500a1;

  public static int dravotia_element_clickables = 0x7f0500a2;

  public static int dravotia_element_light = 0x7f0500a3;

  public static int dravotia_fake_separator = 0x7f0500a4;

  public static int icon_color_gray = 0x7f0500aa;

  public static int icon_color_green = 0x7f0500ab;

  public static int indigo_light = 0x7f0500ac;

  public static int line_gray_light = 0x7f0500b2;

  public static int list_element_bgd_gray = 0x7f0500b3;

  public static int list_element_bgd_gray_main_tabs = 0x7f0500b4;

  public static int list_header_transparent = 0x7f0500b5;

  public static int list_view_item_selected = 0x7f0500b6;

  public static int login_screen_bgd = 0x7f0500b8;

  /**
   * The sequence jumps here from 0x7f0500b8 to 0x7f05032a, so no field can be found by adding an
   * offset to a neighbour.
   */
  public static int navigation_menu_item_text_color = 0x7f05032a;

  public static int orange_base = 0x7f050330;

  public static int orange_base_dark = 0x7f050331;

  public static int orange_darker = 0x7f050332;

  public static int pressed_smart = 0x7f050337;

  public static int recipient_token_text = 0x7f050342;

  public static int red_base = 0x7f050343;

  public static int red_base_dark = 0x7f050344;

  public static int red_light = 0x7f050346;

  public static int scorpion_gray = 0x7f05034c;

  public static int stars_green = 0x7f050425;

  public static int stars_grey = 0x7f050426;

  public static int text_color_base = 0x7f050435;

  public static int text_green = 0x7f050436;

  public static int text_white = 0x7f050437;

  public static int transparent = 0x7f05043a;

  public static int transparent_white = 0x7f05043b;
}

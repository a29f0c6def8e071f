/*
 * Pairs two int arrays with index fields: each SRCircleImageView_ field is a position in the
 * 14-entry SRCircleImageView array, and each SRMagicCodeEditText_ field is a position in the
 * 11-entry SRMagicCodeEditText array. An array like these is what Context.obtainStyledAttributes
 * takes, and the TypedArray it returns is then read at the matching index fields.
 */
package app.resources;

public abstract class StyleableRes {

  public static int SRCircleImageView_civ_border = 0;

  public static int SRCircleImageView_civ_border_color = 1;

  public static int SRCircleImageView_civ_border_color_direction = 2;

  public static int SRCircleImageView_civ_border_color_end = 3;

  public static int SRCircleImageView_civ_border_color_start = 4;

  public static int SRCircleImageView_civ_border_width = 5;

  public static int SRCircleImageView_civ_circle_color = 6;

  public static int SRCircleImageView_civ_circle_color_direction = 7;

  public static int SRCircleImageView_civ_circle_color_end = 8;

  public static int SRCircleImageView_civ_circle_color_start = 9;

  public static int SRCircleImageView_civ_shadow = 10;

  public static int SRCircleImageView_civ_shadow_color = 11;

  public static int SRCircleImageView_civ_shadow_gravity = 12;

  public static int SRCircleImageView_civ_shadow_radius = 13;

  public static int SRMagicCodeEditText_cursorVisible = 0;

  public static int SRMagicCodeEditText_forceKeyboard = 1;

  public static int SRMagicCodeEditText_hint = 2;

  public static int SRMagicCodeEditText_inputType = 3;

  public static int SRMagicCodeEditText_password = 4;

  public static int SRMagicCodeEditText_pinBackground = 5;

  public static int SRMagicCodeEditText_pinHeight = 6;

  public static int SRMagicCodeEditText_pinLength = 7;

  public static int SRMagicCodeEditText_pinWidth = 8;

  public static int SRMagicCodeEditText_splitWidth = 9;

  public static int SRMagicCodeEditText_textSize = 10;

  /**
   * Entry order must stay in step with the index fields: civ_border is index 0 and
   * civ_shadow_radius is index 13, the last of the 14 entries.
   */
  public static int[] SRCircleImageView = {2130903273, 2130903274, 2130903275, 2130903276, 2130903277, 2130903278, 2130903279, 2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903285, 2130903286};

  /**
   * Here pinLength is index 7 of 11 entries and textSize is the last, index 10.
   */
  public static int[] SRMagicCodeEditText = {2130903423, 2130903620, 2130903643, 2130903682, 2130904004, 2130904018, 2130904019, 2130904020, 2130904021, 2130904165, 2130904318};
}

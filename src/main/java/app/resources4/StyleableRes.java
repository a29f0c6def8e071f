/*
 * Holds an attribute array for SRMagicCodeEditText and the index of each entry within it. The
 * eleven index fields cover positions 0 to 10, so SRMagicCodeEditText_textSize = 10 names the last
 * element.
 */
package app.resources4;

public abstract class StyleableRes {

    /**
     * Reordering this array without renumbering the index fields would point each index at a
     * different attribute.
     */
    public static int[] SRMagicCodeEditText = { 2130903423, 2130903620, 2130903643, 2130903682, 2130904004, 2130904018, 2130904019, 2130904020, 2130904021, 2130904165, 2130904318 };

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
}

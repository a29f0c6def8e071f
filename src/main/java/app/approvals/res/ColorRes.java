/*
 * Holds named integer identifiers for colours as public static int fields; values rise in the same
 * order as the names, so none repeat.
 */
package app.approvals.res;

public abstract class ColorRes {
    public static int counter_border_gray_selected = 2131034198;
    public static int elf_green = 2131034247;
    public static int status_badge_gray = 2131035175;
    public static int status_badge_green = 2131035176;
    public static int status_badge_red = 2131035177;
    public static int status_tag_gray = 2131035178;
    public static int status_tag_green = 2131035179;
    public static int status_tag_red = 2131035180;
    public static int tag_blue = 2131035188;
}

/*
 * Holds color identifiers as public static non-final ints. Because they are not compile-time
 * constants, they cannot be used as switch case labels.
 */
package app.usertasks;

public abstract class ColorResources {

    public static int user_task_bgd_gray = 2131035196;
    public static int user_task_bgd_gray_light = 2131035197;
    public static int user_task_text_color_base = 2131035198;
    public static int user_task_text_color_green = 2131035199;
    public static int user_task_text_color_orange = 2131035200;
    public static int user_task_text_color_red = 2131035201;
    public static int icon_background_color = 2131034281;
}

/*
 * Integer identifiers for drawables, each a public static non-final int read by its field name.
 */
package app.usertasks;

/**
 * Shares its simple name with com.torteria.backoffice.DrawableResources, which the interview
 * sections import. They are unrelated types, and the import decides which table a reference reads.
 */
public abstract class DrawableResources {

    public static int ic_raised_hands = 2131165588;
    public static int ic_clipboard_check_outline_gray = 2131165483;
    public static int ic_check_circle_outline_green = 2131165472;
    public static int ic_check_circle_outline_gray = 2131165471;
    public static int ic_briefcase_outline = 2131165456;
    public static int ic_signature_freehand = 2131165609;
    public static int ic_flag_triangle = 2131165520;
    public static int ic_flag_triangle_gray = 2131165521;
    public static int ic_100_percent = 2131165416;
    public static int ic_check_plus_24 = 2131165474;
    public static int user_tasks_empty_state = 2131165813;
    public static int ic_archive_arrow_down = 2131165431;
    public static int ic_record_circle = 2131165589;
    public static int round_selector = 2131165762;
    public static int ic_clipboard_check_outline = 2131165482;
    public static int icon_background = 2131165640;
}

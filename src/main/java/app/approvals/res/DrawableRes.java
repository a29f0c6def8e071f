/*
 * Holds named integer identifiers for drawables as public static int fields, listed by name with
 * values rising in that order, so each is distinct.
 */
package app.approvals.res;

public abstract class DrawableRes {
    public static int approvals_empty_state = 2131165340;
    public static int edit_text_borders = 2131165397;
    public static int employee_tag_blue = 2131165399;
    public static int gray_rounded_corner_shape = 2131165405;
    public static int ic_check_circle = 2131165469;
    public static int ic_close_circle = 2131165489;
    public static int ic_menu_approval_job = 2131165549;
    public static int ic_menu_approval_profile = 2131165550;
}

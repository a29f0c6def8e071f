/*
 * Holds named integer identifiers for layouts as public static int fields, listed by name with
 * values rising in that order, so each is distinct.
 */
package app.approvals.res;

public abstract class LayoutRes {
    public static int activity_approval_details = 2131492895;
    /**
     * The three adapter_approval_ layouts use consecutive values, 2131492919 to 2131492921.
     */
    public static int adapter_approval_approvers_item = 2131492919;
    public static int adapter_approval_comment_item = 2131492920;
    public static int adapter_approval_label_item = 2131492921;
    public static int approvals_list_item = 2131492971;
    public static int approvals_loading_view = 2131492972;
    public static int dialog_fragment_leave_comment = 2131493015;
    public static int fragment_approval_details = 2131493034;
    public static int fragment_approval_page = 2131493035;
    public static int fragment_approvals_tabs_list = 2131493036;
    public static int fragment_dashboard_approvals = 2131493048;
    public static int my_approvals_list_fragment = 2131493183;
}

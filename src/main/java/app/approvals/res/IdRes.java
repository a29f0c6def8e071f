/*
 * Holds named integer identifiers as public static int fields of an abstract class. Fields are
 * listed in name order, comparing characters by code so that upper case sorts before an
 * underscore. Their values rise strictly in that same order, so no two fields share a value.
 */
package app.approvals.res;

public abstract class IdRes {
    /**
     * The two action_approval_details_fragment ids differ by one, 2131296312 and 2131296313,
     * matching the adjacency of their names in sort order.
     */
    public static int action_approval_details_fragment_to_approval_comment = 2131296312;
    public static int action_approval_details_fragment_to_leaveCommentFragment = 2131296313;
    public static int action_my_approvals_list_fragment_to_approval_details_fragment = 2131296341;
    public static int action_profile = 2131296345;
    public static int appbar_layout = 2131296384;
    public static int approval_comment = 2131296392;
    /**
     * approval_comment, approval_details_deeplink and approval_details_fragment take three
     * consecutive values, 2131296392 to 2131296394, in the same order as their names.
     */
    public static int approval_details_deeplink = 2131296393;
    public static int approval_details_fragment = 2131296394;
    public static int approvals_awaiting = 2131296396;
    public static int approvals_ptr_layout = 2131296398;
    /**
     * The four btn_ ids step by two, 2131296466, 468, 470 and 472, so each neighbouring pair
     * leaves one value unused in this class.
     */
    public static int btn_approve = 2131296466;
    public static int btn_finish_commenting = 2131296468;
    public static int btn_leave_comment = 2131296470;
    public static int btn_reject = 2131296472;
    public static int chip_offer_status = 2131296535;
    public static int cl_approval_item = 2131296544;
    public static int cp_status = 2131296586;
    public static int empty_state = 2131296673;
    public static int empty_state_icon = 2131296676;
    public static int et_leave_comment = 2131296693;
    public static int img_approval_status = 2131296875;
    public static int include = 2131296878;
    public static int iv_avatar = 2131296895;
    /**
     * leaveCommentFragment keeps mixed case, yet still sorts by character code between iv_avatar
     * and ll_tab_holder, since lowercase e precedes lowercase l.
     */
    public static int leaveCommentFragment = 2131296947;
    public static int ll_tab_holder = 2131296984;
    /**
     * myApprovalsDeepLink, 2131297079, precedes my_approvals_list_fragment, 2131297080, since
     * upper case A has a lower character code than an underscore.
     */
    public static int myApprovalsDeepLink = 2131297079;
    public static int my_approvals_list_fragment = 2131297080;
    public static int nav_host_fragment_approval_details = 2131297085;
    public static int pb_leave_comment_progress = 2131297159;
    public static int pb_progress = 2131297162;
    public static int progress_bar = 2131297185;
    public static int recycler_view = 2131297214;
    public static int rl_loading_view = 2131297238;
    public static int rv_approval_labels = 2131297250;
    /**
     * rv_approval_labels and rv_approvals are adjacent values, 2131297250 and 2131297251; the
     * longer name sorts first because an underscore precedes s.
     */
    public static int rv_approvals = 2131297251;
    public static int sr_approvals = 2131297383;
    public static int subtitle = 2131297408;
    public static int title = 2131297484;
    public static int tl_approval_detail = 2131297488;
    public static int tl_approvals = 2131297489;
    public static int toolbar = 2131297494;
    public static int top_guideline = 2131297499;
    public static int tv_approval_title = 2131297521;
    public static int tv_approval_type = 2131297522;
    public static int tv_cancel_commenting = 2131297525;
    public static int tv_comment = 2131297536;
    public static int tv_comment_title = 2131297539;
    public static int tv_date = 2131297543;
    public static int tv_decided_by = 2131297544;
    public static int tv_employee_tag = 2131297550;
    public static int tv_initials = 2131297563;
    public static int tv_job_location = 2131297568;
    public static int tv_label = 2131297574;
    public static int tv_name = 2131297579;
    public static int tv_no_approvals = 2131297582;
    public static int tv_no_comments = 2131297584;
    public static int tv_offer_desc = 2131297588;
    public static int tv_offer_location = 2131297589;
    public static int tv_offer_title = 2131297590;
    public static int tv_pending_description = 2131297594;
    public static int tv_value = 2131297622;
    public static int v_approvals_separator = 2131297636;
    public static int v_pending_approvals_separator = 2131297642;
    public static int v_tab_layout_separator = 2131297644;
    public static int vf_bottom_btn_holder = 2131297647;
    /**
     * vp_approval_detail and vp_approvals close the class with its two highest values, 2131297660
     * and 2131297661.
     */
    public static int vp_approval_detail = 2131297660;
    public static int vp_approvals = 2131297661;
}

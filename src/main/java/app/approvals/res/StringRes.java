/*
 * Holds named integer identifiers for strings as public static int fields of an abstract class,
 * listed by name with values rising strictly in that order, so no two fields share a value.
 */
package app.approvals.res;

public abstract class StringRes {
    public static int action_approve = 2131951647;
    public static int action_reject = 2131951664;
    public static int approval_approved = 2131951715;
    public static int approval_leave_comment = 2131951719;
    public static int approval_leave_comment_hint = 2131951720;
    public static int approval_rejected = 2131951724;
    public static int approval_rejection_comment_hint = 2131951725;
    public static int approval_rejection_comment_title = 2131951726;
    /**
     * The abandoned, approved, pending and rejected status ids step by two, 2131951730 to
     * 2131951736. The two skipped ids sit one apart at 2131951738 and 2131951739, with the longer
     * name first since b precedes s.
     */
    public static int approval_status_abandoned_sc = 2131951730;
    public static int approval_status_approved_sc = 2131951732;
    public static int approval_status_pending_sc = 2131951734;
    public static int approval_status_rejected_sc = 2131951736;
    public static int approval_status_skipped_by_additional_info = 2131951738;
    public static int approval_status_skipped_sc = 2131951739;
    public static int approvals_empty_state_subtitle_1 = 2131951744;
    public static int approvals_empty_state_title = 2131951746;
    public static int approvals_list_addres_and_ref_id_text = 2131951747;
    /**
     * The four approvals_title_ ids take consecutive values, 2131951754 to 2131951757, and each
     * base name sits one below its variant ending in list.
     */
    public static int approvals_title_job = 2131951754;
    public static int approvals_title_job_approvals_list = 2131951755;
    public static int approvals_title_offer = 2131951756;
    public static int approvals_title_offer_approval_list = 2131951757;
    public static int approver_your_name = 2131951758;
    public static int cancel = 2131951794;
    public static int comment = 2131951824;
    public static int employee_label = 2131951884;
    public static int finish = 2131951924;
    public static int job_detail_title_detail = 2131952014;
    public static int no_approvals_text = 2131952190;
    public static int no_comments_text = 2131952191;
    public static int offer_approval_title = 2131952216;
    public static int offer_detail_job_value = 2131952218;
    public static int offer_detail_location_job_id_value = 2131952219;
    public static int offer_detail_title_approvers = 2131952220;
    public static int offer_detail_title_comments = 2131952221;
    public static int offer_detail_title_detail = 2131952222;
    public static int pending_approvals_description = 2131952251;
    /**
     * The three tab_ ids are the highest values here and consecutive, 2131952417 to 2131952419.
     */
    public static int tab_archived = 2131952417;
    public static int tab_pending = 2131952418;
    public static int tab_your_approvals = 2131952419;
}

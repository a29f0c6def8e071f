/*
 * String identifiers for the user-task screens, as public static non-final ints read by field
 * name, so none of them can be a switch case label. The fields are not sorted. Related names are
 * spread through the list: task type labels, task type options, actions, sort choices, empty-state
 * texts, activity texts and dialog title and description pairs.
 */
package app.usertasks;

/**
 * Shares its simple name with com.torteria.backoffice.StringResources, which ScorecardSection
 * imports for its plural counter. These are separate types, and the import decides which one a
 * reference means.
 */
public abstract class StringResources {

    /**
     * These first two stand apart from the rest, separated by a blank line; the order has no
     * effect on their values.
     */
    public static int user_tasks_all = 2131952508;
    public static int user_tasks_assigned_tasks = 2131952510;

    /**
     * The approvals_option_ group has three entries: job approvals, offer approvals and my
     * approvals.
     */
    public static int approvals_option_job_approvals = 2131951750;
    public static int action_retry = 2131951666;
    public static int state_loading = 2131952411;
    /**
     * The filter screen's texts include the title, sort labels, apply and reset buttons, the hide
     * label and the list of task types.
     */
    public static int user_task_filters_screen_title = 2131952473;
    public static int user_task_priority_changed = 2131952477;
    public static int user_task_button_go_to_task = 2131952463;
    /**
     * The four sort strings are sort_by, sort_by_due_date, sort_new_to_old and sort_old_to_new.
     */
    public static int user_task_sort_by_due_date = 2131952479;
    public static int user_tasks_my_tasks = 2131952518;
    public static int error_msg_unable_to_load_data = 2131951909;
    public static int action_undo = 2131951681;
    public static int approvals_option_offer_approvals = 2131951752;
    public static int user_task_due_date_changed = 2131952468;
    public static int user_tasks_all_tasks = 2131952509;
    public static int user_task_due_date_label = 2131952469;
    /**
     * The user_task_action_ entries cover change due date, change priority, mark as archived, mark
     * as completed and open filters.
     */
    public static int user_task_action_mark_as_completed = 2131952452;
    /**
     * Adding and removing priority each have a dialog title and a description field, four fields
     * in all.
     */
    public static int user_tasks_add_priority_dialog_description = 2131952506;
    public static int user_task_details_text = 2131952467;
    public static int user_task_action_change_priority = 2131952450;
    public static int user_tasks_screen_title_all = 2131952523;
    public static int user_task_sort_by = 2131952478;
    public static int user_task_button_apply_filters = 2131952462;
    public static int user_task_completed = 2131952465;
    public static int user_tasks_remove_priority_dialog_title = 2131952520;
    public static int user_tasks_high_priority = 2131952517;
    /**
     * The user_task_activity_ entries are created automatically, created by, completed, archived
     * and the section name.
     */
    public static int user_task_activity_created_automatically = 2131952456;
    public static int user_tasks_add_priority_dialog_title = 2131952507;
    public static int user_task_list_of_task_types = 2131952475;
    public static int user_task_action_mark_as_archived = 2131952451;
    public static int user_task_due_date_pattern = 2131952470;
    /**
     * The empty-state group has a base label, labels for high-priority and filtered tasks, a
     * details text and a pattern.
     */
    public static int user_tasks_empty_state_label_high_priority_tasks = 2131952515;
    public static int add_new_task = 2131951692;
    public static int user_tasks_empty_state_label = 2131952513;
    public static int user_task_action_open_filters = 2131952453;
    public static int user_task_error_message_desktop_only_task = 2131952471;
    public static int user_task_high_priority_tasks = 2131952474;
    public static int user_task_assignee_pattern = 2131952461;
    public static int user_task_action_change_due_date = 2131952449;
    public static int user_task_archived = 2131952459;
    public static int user_tasks_empty_state_label_filtered_tasks = 2131952514;
    /**
     * There are 14 user_task_type_ entries and 10 user_task_type_option_ entries. Their names do
     * not correspond one to one, so an option cannot be derived from a type name by adding
     * "option_".
     */
    public static int user_task_type_application_state_changed = 2131952482;
    public static int user_task_sort_new_to_old = 2131952480;
    public static int user_tasks_remove_priority_dialog_description = 2131952519;
    public static int approvals_option_my_approvals = 2131951751;
    public static int user_task_type_create_offer = 2131952484;
    public static int user_task_assignee_label = 2131952460;
    public static int user_tasks_reset_filters_hint = 2131952521;
    public static int user_task_type_review_candidate = 2131952500;
    public static int user_tasks_screen_title_due_today = 2131952524;
    public static int user_task_button_reset_filters = 2131952464;
    public static int user_task_type_send_message = 2131952503;
    public static int user_task_type_publish_job = 2131952498;
    public static int user_task_activity_completed = 2131952455;
    public static int user_task_type_edit_job = 2131952485;
    public static int user_task_type_option_send_message = 2131952495;
    public static int user_tasks_due_today_and_overdue = 2131952511;
    public static int user_tasks_empty_state_details = 2131952512;
    public static int user_task_type_offer_approval_reminder = 2131952486;
    public static int user_task_type_send_assesment = 2131952502;
    public static int user_task_date_today = 2131952466;
    public static int user_task_sort_old_to_new = 2131952481;
    public static int user_task_non_high_priority_tasks = 2131952476;
    public static int user_task_type_pending_review = 2131952497;
    public static int user_task_activity_archived = 2131952454;
    public static int user_tasks_empty_state_pattern = 2131952516;
    public static int user_task_activity_section_name = 2131952458;
    public static int user_task_type_unpublish_job = 2131952505;
    public static int user_task_type_reject_candidate = 2131952499;
    public static int user_task_type_option_edit_job = 2131952488;
    public static int user_task_type_option_create_offer = 2131952487;
    public static int user_task_type_option_send_assessment = 2131952494;
    public static int user_task_type_option_review_candidate = 2131952492;
    public static int user_task_type_schedule_interview = 2131952501;
    public static int user_task_type_option_scheduling = 2131952493;
    public static int user_task_type_option_reject_candidate = 2131952491;
    public static int user_task_type_option_unpublish_job = 2131952496;
    public static int user_task_type_option_publish_job = 2131952490;
    public static int user_task_type_option_provide_interview_feedback = 2131952489;
    public static int user_task_type_submit_feedback = 2131952504;
    public static int user_task_activity_created_by = 2131952457;
    public static int user_task_type_create_invite = 2131952483;
    public static int user_task_filters_hide = 2131952472;
}

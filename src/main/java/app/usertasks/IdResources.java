/*
 * Integer identifiers for views and other items, each a public static non-final int read by its
 * field name. The fields form name families: task types with check marks, buttons with counters,
 * bottom-sheet options with counters, icons and sort chips.
 */
package app.usertasks;

/**
 * Shares its simple name with com.torteria.backoffice.IdResources, which the interview sections
 * use for label, icon and separator lookups. These are separate types, so a reference means
 * whichever one is imported or in the same package.
 */
public abstract class IdResources {

    /**
     * None of the fields is final, so any code can reassign one and every later reader sees the
     * new value. They are also not compile-time constants, so they cannot be switch case labels
     * and must be compared with if statements.
     */
    public static int separator_details = 2131297346;
    public static int container_2 = 2131296573;
    public static int hide_label = 2131296810;
    public static int hide_switch = 2131296811;
    public static int overlay = 2131297147;
    public static int separator_icon = 2131297347;
    public static int separator_label = 2131297348;

    /**
     * From here the fields follow no alphabetical or grouped order, so find a name by searching
     * rather than by its position.
     */
    public static int due_date = 2131296661;
    public static int action_mark_as_completed = 2131296334;
    public static int action_open_filters = 2131296344;
    public static int error_msg = 2131296689;
    public static int section_sort_by = 2131297334;
    public static int section_task_type = 2131297336;
    public static int action_reset_filters = 2131296347;
    public static int activity_date = 2131296362;
    /**
     * The three chip_sort_ ids and chips_sort_options are separate fields, related only by their
     * names.
     */
    public static int chip_sort_by_due_date = 2131296536;
    public static int button_offer_approvals = 2131296485;
    public static int user_tasks_details_fragment = 2131297634;
    public static int user_task_icon = 2131297631;
    public static int approvals_picker = 2131296397;
    public static int action_archive = 2131296314;
    /**
     * task_type_N and task_type_N_check appear in pairs for every N from 1 to 10, spread through
     * the list; each name in a pair has its own value.
     */
    public static int task_type_7 = 2131297449;
    public static int activity_details = 2131296363;
    public static int user_task_date = 2131297630;
    public static int task_type_6_check = 2131297448;
    public static int swipe_refresh = 2131297415;
    public static int empty_state_label = 2131296678;
    public static int task_type_2_check = 2131297440;
    public static int avatar = 2131296418;
    public static int task_type_2 = 2131297439;
    /**
     * bottom_sheet_option_1 to bottom_sheet_option_3 each have a matching _counter field.
     */
    public static int bottom_sheet_option_2 = 2131296445;
    public static int task_type_4_check = 2131297444;
    /**
     * Each of the five button_ entries (all, high priority, due date, job approvals, offer
     * approvals) has a matching _counter field.
     */
    public static int button_high_priority_tasks_counter = 2131296482;
    public static int task_type_7_check = 2131297450;
    public static int empty_state = 2131296673;
    public static int task_type_10_check = 2131297437;
    public static int button_all_tasks = 2131296476;
    public static int bottom_sheet_option_1_counter = 2131296444;
    public static int chips_sort_options = 2131296540;
    public static int task_type_1 = 2131297435;
    public static int details = 2131296617;
    /**
     * The five icon_ fields cover all tasks, high priority, due today, job approvals and offer
     * approvals.
     */
    public static int icon_due_today_tasks = 2131296862;
    public static int task_type_10 = 2131297436;
    public static int guideline_2 = 2131296800;
    public static int task_type_5_check = 2131297446;
    public static int action_add_task = 2131296310;
    public static int hiring_user_tasks_details_activity = 2131296847;
    public static int button_all_tasks_counter = 2131296477;
    public static int chip_sort_new_to_old = 2131296537;
    public static int guideline_1 = 2131296799;
    public static int activity_section = 2131296364;
    public static int icon_high_priority_tasks = 2131296865;
    public static int button_due_date_tasks = 2131296479;
    public static int user_task_name = 2131297632;
    public static int bottom_sheet_option_3_counter = 2131296448;
    public static int action_change_due_date = 2131296323;
    public static int retry_button = 2131297223;
    public static int button_job_approvals_counter = 2131296484;
    public static int assignee = 2131296401;
    public static int placeholder = 2131297172;
    public static int grey_section = 2131296782;
    public static int bootom_sheet = 2131296440;
    public static int progress_bar = 2131297185;
    public static int icon_offer_approvals = 2131296867;
    public static int task_type_6 = 2131297447;
    public static int task_type_3_check = 2131297442;
    public static int button_high_priority_tasks = 2131296481;
    public static int chip_sort_old_to_new = 2131296538;
    public static int task_type_3 = 2131297441;
    public static int button_offer_approvals_counter = 2131296486;
    public static int list = 2131296960;
    public static int button = 2131296474;
    public static int button_due_date_tasks_counter = 2131296480;
    public static int bottom_sheet_option_3 = 2131296447;
    public static int toolbar_actionbar = 2131297495;
    public static int action_change_priority = 2131296324;
    public static int task_type_1_check = 2131297438;
    public static int icon_all_tasks = 2131296860;
    public static int user_tasks_details_activity = 2131297633;
    public static int bottom_sheet_option_1 = 2131296443;
    public static int icon_job_approvals = 2131296866;
    public static int task_type_8 = 2131297451;
    public static int screen_title = 2131297295;
    public static int task_type_9 = 2131297453;
    public static int task_type_9_check = 2131297454;
    public static int bottom_sheet_option_2_counter = 2131296446;
    public static int button_apply = 2131296478;
    public static int task_type_4 = 2131297443;
    public static int content = 2131296574;
    public static int button_job_approvals = 2131296483;
    public static int user_tasks_picker = 2131297635;
    public static int task_type_5 = 2131297445;
    public static int task_type_8_check = 2131297452;
    /**
     * root_view and root are distinct fields with different values, as are container and
     * container_2; mixing them up compiles but targets a different id.
     */
    public static int root_view = 2131297242;
    public static int root = 2131297240;
    public static int container = 2131296572;
    public static int user_task_avatar = 2131297629;
}

/*
 * Layout identifiers for the user-task screens, as public static non-final ints. They are separate
 * from com.torteria.backoffice.LayoutResources, which the interview sections import.
 */
package app.usertasks;

public abstract class LayoutResources {

    public static int activity_user_tasks = 2131492914;
    public static int fragment_user_tasks = 2131493095;
    public static int fragment_tasks_tab = 2131493092;
    public static int user_task_view_item = 2131493272;
    public static int user_tasks_load_state_footer_view_item = 2131493273;
    public static int user_tasks_separator_view_item = 2131493274;
    public static int activity_user_tasks_details = 2131492915;
    public static int fragment_user_task_details = 2131493093;
    public static int fragment_user_task_filters = 2131493094;
}

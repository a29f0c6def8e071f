/*
 * Holds four XML resource identifiers as public static non-final ints, read by their field names.
 */
package app.usertasks;

public abstract class XmlResources {

    public static int task_tab_menu = 2131623962;
    public static int user_task_list = 2131623965;
    public static int user_task_details = 2131623963;
    public static int user_task_filters = 2131623964;
}

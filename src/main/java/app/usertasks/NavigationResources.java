/*
 * Holds one navigation-graph identifier as a public static non-final int.
 */
package app.usertasks;

public abstract class NavigationResources {

    public static int hiring_app_user_tasks_flow_nav = 2131755034;
}

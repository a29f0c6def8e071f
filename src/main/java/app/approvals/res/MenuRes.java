/*
 * Holds a single named integer identifier for a menu, menu_approval_details.
 */
package app.approvals.res;

public abstract class MenuRes {
    public static int menu_approval_details = 2131623955;
}

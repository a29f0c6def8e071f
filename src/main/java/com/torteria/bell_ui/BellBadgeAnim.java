/*
 * Three public static, non-final int values named for bell badge hide, show and update.
 */
package com.torteria.bell_ui;

public abstract class BellBadgeAnim {
    public static int bell_badge_hide = 2130771991;
    public static int bell_badge_show = 2130771992;
    public static int bell_badge_update = 2130771993;
}

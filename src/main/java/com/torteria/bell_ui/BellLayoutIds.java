/*
 * Two public static int values named for notification bell layouts.
 */
package com.torteria.bell_ui;

public abstract class BellLayoutIds {
    public static int notification_bell_action_view = 2131493192;
    public static int notification_bell_counter_badge = 2131493193;
}

/*
 * Copies menu-resource values from R.menu into same-named public static int fields, each read once
 * when MenuResources is first initialized.
 */
package com.torteria.backoffice;

public abstract class MenuResources {
    public static int approval = com.torteria.backoffice.R.menu.approval;
    /**
     * bottom_nav_menu, bottom_nav_menu_start_plan, bottom_nav_menu_start_plan_v2 and
     * bottom_nav_menu_v2 are four separate fields. A shorter name sorts ahead of any longer name
     * it prefixes.
     */
    public static int bottom_nav_menu = com.torteria.backoffice.R.menu.bottom_nav_menu;
    public static int bottom_nav_menu_start_plan = com.torteria.backoffice.R.menu.bottom_nav_menu_start_plan;
    public static int bottom_nav_menu_start_plan_v2 = com.torteria.backoffice.R.menu.bottom_nav_menu_start_plan_v2;
    public static int bottom_nav_menu_v2 = com.torteria.backoffice.R.menu.bottom_nav_menu_v2;
    public static int candidate = com.torteria.backoffice.R.menu.candidate;
    public static int choose_template = com.torteria.backoffice.R.menu.choose_template;
    public static int dashboard = com.torteria.backoffice.R.menu.dashboard;
    public static int dashboard_notification = com.torteria.backoffice.R.menu.dashboard_notification;
    public static int interview = com.torteria.backoffice.R.menu.interview;
    public static int job = com.torteria.backoffice.R.menu.job;
    public static int preview = com.torteria.backoffice.R.menu.preview;
    public static int rating = com.torteria.backoffice.R.menu.rating;
    public static int reject_menu = com.torteria.backoffice.R.menu.reject_menu;
    public static int reject_message_composer = com.torteria.backoffice.R.menu.reject_message_composer;
}

/*
 * Holds integer drawable resource ids for the jobs detail screens as static fields.
 */
package com.torteria.jobs_detail_ui;

public abstract class JobsDetailDrawables {
    public static int counter_rounded_gray_selected = 2131165387;
    public static int counter_rounded_gray_unselected = 2131165388;
    public static int job_header_selector = 2131165647;
}

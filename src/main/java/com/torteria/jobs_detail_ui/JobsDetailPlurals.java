/*
 * Holds the integer plurals resource id for the jobs detail screen.
 */
package com.torteria.jobs_detail_ui;

public  abstract class JobsDetailPlurals {
    public static int job_days_remaining = 2131820550;
}

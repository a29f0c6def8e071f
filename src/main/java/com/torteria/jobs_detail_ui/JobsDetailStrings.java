/*
 * Holds integer string resource ids for the jobs detail screen's labels and empty-state messages,
 * as mutable static fields.
 */
package com.torteria.jobs_detail_ui;

public abstract class JobsDetailStrings {
    public static int jobs_detail_hiring_manager = 2131952034;
    public static int jobs_detail_no_candidates = 2131952035;
    public static int jobs_detail_no_data = 2131952036;
    public static int jobs_detail_no_data_refresh = 2131952037;
    public static int jobs_detail_open_position = 2131952038;
    public static int jobs_detail_recruiter = 2131952039;
    public static int jobs_detail_share_job = 2131952040;
    public static int jobs_detail_target_hiring_date = 2131952041;
}

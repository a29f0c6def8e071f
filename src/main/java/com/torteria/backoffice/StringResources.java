/*
 * Holds string-resource values as fixed int literals rather than reads from R, so they stay as
 * written whatever R declares.
 */
package com.torteria.backoffice;

public abstract class StringResources {
    public static int developer_mode_delete_attachments_desc = 2131820544;
    public static int dravotia_agree_list_others = 2131820545;
    public static int dravotia_agree_list_with_user = 2131820546;
    public static int dravotia_agree_list_without_user = 2131820547;
    public static int dravotia_event_agrees_counter = 2131820548;
    public static int dravotia_event_comments_counter = 2131820549;
    public static int job_days_remaining = 2131820550;
    public static int job_list_app_state_new = 2131820551;
    public static int job_screening_candidates = 2131820552;
    /**
     * No field holds 2131820553 or 2131820557; the literals skip those two values.
     */
    public static int jobs_list_total_all_jobs = 2131820554;
    public static int jobs_list_total_jobs = 2131820555;
    public static int jobs_list_total_my_active_jobs = 2131820556;
    public static int questions_counter = 2131820558;
}

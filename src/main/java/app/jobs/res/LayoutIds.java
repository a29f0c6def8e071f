/*
 * Integer identifiers for the layouts of the jobs screens: dashboard, job list items, filters and
 * filter options, chips, ads and job ad details. The fields are public static but not final, so
 * any code can reassign them, and every reader then sees the new value.
 */
package app.jobs.res;

public abstract class LayoutIds {

    public static int fragment_dashboard_jobs = 2131493052;
    public static int adapter_job_list_item = 2131492948;
    public static int fragment_jobs = 2131493066;
    public static int fragment_jobs_filters = 2131493068;
    public static int fragment_jobs_ads = 2131493067;
    public static int activity_jobs_filter = 2131492904;
    public static int fragment_jobs_filters_option = 2131493069;
    public static int adapter_jobs_filter_option_list_item = 2131492951;
    public static int chip_jobs_filter = 2131492989;
    public static int adapter_jobs_filter_list_item = 2131492950;
    public static int job_ads_item_layout = 2131493118;
    public static int job_item_layout = 2131493119;
    public static int job_ad_sections_item_layout = 2131493117;
    public static int fragment_job_ad_details = 2131493064;
}

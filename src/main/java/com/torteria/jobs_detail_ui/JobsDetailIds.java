/*
 * Holds integer view id resource constants for the jobs detail layouts, one static field per id.
 * The fields are static but not final, so they are not compile-time constants: a switch cannot use
 * them as case labels, and each use reads the field's current value. The values increase in the
 * same alphabetical order as the field names.
 */
package com.torteria.jobs_detail_ui;

public  abstract class JobsDetailIds {
    public static int container = 2131296572;
    /**
     * The ten fragment_job_details_* ids take consecutive values.
     */
    public static int fragment_job_details_candidates_counter = 2131296736;
    public static int fragment_job_details_element_top = 2131296737;
    public static int fragment_job_details_job_applyurl = 2131296738;
    public static int fragment_job_details_job_identifier = 2131296739;
    public static int fragment_job_details_job_location = 2131296740;
    public static int fragment_job_details_job_status = 2131296741;
    public static int fragment_job_details_job_tiles = 2131296742;
    public static int fragment_job_details_tile_days = 2131296743;
    public static int fragment_job_details_tile_state = 2131296744;
    public static int fragment_job_details_tile_status = 2131296745;
    public static int header_view = 2131296809;
    public static int iv_search_candidate = 2131296910;
    public static int job_detail_fragment = 2131296926;
    public static int job_tile_icon = 2131296929;
    public static int job_tile_title = 2131296930;
    public static int job_tile_value = 2131296931;
    public static int jobs_detail = 2131296934;
    public static int ll_candidate_type_holder = 2131296964;
    public static int ll_open_position_holder = 2131296981;
    public static int ll_people_holder = 2131296982;
    public static int nav_host_fragment_jobs_detail = 2131297089;
    public static int navigate_to_job_candidate_list = 2131297093;
    public static int no_data_view = 2131297125;
    public static int parent = 2131297151;
    public static int rv_job_counter = 2131297266;
    public static int rv_people_list = 2131297275;
    public static int status_bar_placeholder = 2131297400;
    public static int toolbar = 2131297494;
    public static int tv_candidate_type = 2131297533;
    public static int tv_counter_title = 2131297541;
    public static int tv_counter_value = 2131297542;
    public static int tv_hiring_date_title = 2131297557;
    public static int tv_hiring_manager_title = 2131297558;
    public static int tv_job_hiring_date_value = 2131297567;
    public static int tv_job_location = 2131297568;
    public static int tv_job_ref_id = 2131297570;
    public static int tv_job_share = 2131297572;
    public static int tv_no_data_retry = 2131297586;
    public static int tv_no_data_title = 2131297587;
    public static int tv_open_position_title = 2131297591;
    public static int tv_open_position_value = 2131297592;
    public static int tv_recruiter_title = 2131297600;
    public static int v_divider = 2131297637;
}

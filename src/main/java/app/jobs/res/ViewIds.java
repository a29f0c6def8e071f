/*
 * Mutable integer identifiers for the views, actions and navigation destinations of the jobs
 * screens. These include job list items, filters, job ads and job ad details. Each field is public
 * static and not final, so any code can overwrite a value, and all later lookups then use it. Ids
 * are grouped roughly by the screen or item that uses them, but nothing in the code enforces that
 * grouping.
 */
package app.jobs.res;

public abstract class ViewIds {
    /**
     * Entries named action_: one leads from the jobs fragment to the jobs ads fragment, and the
     * others are search, reset filters and confirm.
     */
    public static int action_jobsFragment_to_jobsAdsFragment = 2131296332;
    public static int action_search = 2131296348;
    public static int action_reset_filters = 2131296347;
    public static int action_confirm = 2131296325;

    public static int cl_layout = 2131296546;
    public static int gd_vertical = 2131296766;

    /**
     * Views for the new and in-review candidate counts and the recruiter and hiring manager
     * sections of a job entry.
     */
    public static int tv_new_candidates_number = 2131297581;
    public static int tv_new_candidates = 2131297580;
    public static int ll_new_candidates_holder = 2131296977;
    public static int tv_recruiter_title = 2131297600;
    public static int ll_expandable_recruiter_holder = 2131296973;
    public static int tv_hiring_manager_title = 2131297558;
    public static int ll_expandable_hiring_manager_holder = 2131296971;

    /**
     * Remaining job item views, plus empty-result, reload, loading and count views shared across
     * the jobs screens.
     */
    public static int ll_people_holder = 2131296982;
    public static int tv_in_review_candidates_number = 2131297562;
    public static int tv_in_review_candidates = 2131297561;
    public static int ll_in_review_candidates_holder = 2131296974;
    public static int v_first_separator = 2131297641;
    public static int v_second_separator = 2131297643;
    public static int tv_address = 2131297513;
    public static int tv_job_name = 2131297569;
    public static int tv_job_location = 2131297568;
    public static int tv_job_ref_number = 2131297571;
    public static int tv_state = 2131297616;
    public static int tv_separator = 2131297611;
    public static int ll_no_jobs = 2131296979;
    public static int ll_no_results = 2131296980;
    public static int tv_reload = 2131297603;
    public static int ll_count_holder = 2131296967;
    public static int ll_job_details = 2131296976;
    public static int ll_job_ad_details = 2131296975;
    public static int pb_loading = 2131297160;
    public static int pb_progress = 2131297162;
    public static int navigation_jobs = 2131297112;
    public static int navigate_to_jobs_filters_options_fragment = 2131297094;
    public static int tv_total_job_count = 2131297619;
    public static int rg_job_ads = 2131297232;
    public static int cl_job_ads = 2131296545;
    public static int nav_host_fragment_jobs_filters = 2131297090;

    /**
     * The filter option list, with each option's title and check box.
     */
    public static int rv_jobs_filters_options = 2131297270;
    public static int option_title = 2131297141;
    public static int option_check_box = 2131297140;

    /**
     * The filter list and the label of a single filter.
     */
    public static int rv_jobs_filters = 2131297269;
    public static int tv_jobs_filter_label = 2131297573;

    /**
     * Selection check boxes, filter chip group and counters, followed by the lists of jobs and job
     * ads and the filter destinations.
     */
    public static int cb_selected_jobs = 2131296518;
    public static int cb_all_jobs = 2131296516;
    public static int cg_jobs_filters = 2131296526;
    public static int tv_job_ads_counter = 2131297566;
    public static int tv_selected_jobs_count = 2131297609;
    public static int rv_jobs = 2131297267;
    public static int rv_jobs_ads = 2131297268;
    public static int jobs_filter_activity = 2131296935;
    public static int jobs_filter_option_fragment = 2131296936;
    public static int jobs_filters_fragment = 2131296937;
    public static int rv_details = 2131297257;
    public static int tv_section_name = 2131297607;
    public static int tv_section_text = 2131297608;

    /**
     * Swipe layout, reference number view and the fragment destinations used when navigating
     * between jobs screens.
     */
    public static int swipe_layout = 2131297414;
    public static int jobsAdsFragment = 2131296933;
    public static int tv_ref_number = 2131297601;
    public static int jobSelectionFragment = 2131296925;
    public static int jobAdDetailsFragment = 2131296921;

    /**
     * Apply button and the button that toggles job sorting order.
     */
    public static int button_apply = 2131296478;
    public static int ib_job_sorting_order = 2131296856;

    /**
     * Views of the job ad details page, ending with the deep link destination id.
     */
    public static int btn_interested = 2131296469;
    public static int tv_language = 2131297575;
    public static int tv_bullet_2 = 2131297524;
    public static int tv_description = 2131297545;
    public static int tv_bullet_1 = 2131297523;
    public static int view = 2131297648;
    public static int tv_experience_level = 2131297555;
    public static int tv_employment_type = 2131297551;
    public static int jobAdDetailDeeplink = 2131296920;
}

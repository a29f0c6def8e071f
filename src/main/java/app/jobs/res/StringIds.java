/*
 * Mutable integer identifiers for the text on the jobs screens. They cover reload and empty text,
 * candidate state, recruiter and hiring manager labels, bullets, search, filter buttons, sort
 * choices, selection counts and job ad wording. The fields are not final, so a value assigned
 * elsewhere replaces the one here for every reader.
 */
package app.jobs.res;

public abstract class StringIds {
    public static int reload = 2131952352;
    public static int empty_string = 2131951889;

    public static int in_review_candidate_state = 2131951992;
    public static int jobs_detail_recruiter = 2131952039;
    public static int jobs_detail_hiring_manager = 2131952034;
    public static int bullet = 2131951785;
    public static int text_with_bullet = 2131952423;
    public static int jobs_page_search_jobs = 2131952049;
    public static int no_jobs_selected_text = 2131952192;
    public static int no_jobs_were_found = 2131952193;
    public static int search_view_hint_text = 2131952388;
    public static int job_filters_button_apply_filters = 2131952016;
    public static int job_filters_button_reset_filters = 2131952017;
    public static int jobs_filters_title = 2131952046;
    /**
     * The three sort entries sit together, one per sort choice.
     */
    public static int jobs_filters_sort_alphabetically = 2131952043;
    public static int jobs_filters_sort_by_creation_date = 2131952044;
    public static int jobs_filters_sort_by_most_recent_activity = 2131952045;
    public static int jobs_fragment_selected_jobs_count = 2131952047;
    public static int jobs_filters_option_name_with_number = 2131952042;
    public static int jobs_ads_page_description = 2131952031;
    public static int jobs_ads_radio_button_text = 2131952033;
    public static int job_ad_details_page_separator = 2131952013;
    public static int jobs_more_filters_chips_label = 2131952048;
    public static int job_ad_details_page_button_text = 2131952012;
}

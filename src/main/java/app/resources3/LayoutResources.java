/*
 * Maps layout names to int identifiers whose values rise with the alphabetical order of the names.
 * The fields are static and writable and are not compile-time constants.
 */
package app.resources3;

public abstract class LayoutResources {

    /**
     * This entry and activity_candidates_filter are consecutive, at 2131492897 and 2131492898,
     * while the next name jumps to 2131492917.
     */
    public static int activity_candidate_pager = 2131492897;

    public static int activity_candidates_filter = 2131492898;

    public static int adapter_actions_list_item = 2131492917;

    public static int adapter_application_list_item = 2131492918;

    public static int adapter_candidate_list_hiring_step_title = 2131492924;

    public static int adapter_candidate_list_item = 2131492925;

    public static int adapter_candidates_filter_list_item = 2131492927;

    public static int adapter_candidates_filter_option_list_item = 2131492928;

    public static int adapter_experience_list_item = 2131492934;

    public static int adapter_hiring_step_list_item = 2131492946;

    public static int adapter_navigate_actions_list_item = 2131492952;

    public static int adapter_people_list_item = 2131492954;

    /**
     * Each _v2 variant sits one above its base name: adapter_people_list_item is 2131492954 and
     * this one is 2131492955, and fragment_dashboard_people_v2 repeats the pattern at 2131493054.
     */
    public static int adapter_people_list_item_v2 = 2131492955;

    public static int adapter_screening_questions_list_item = 2131492959;

    public static int chip_candidates_filter = 2131492988;

    public static int dialog_application_switcher = 2131493012;

    public static int dialog_hiring_step_switcher = 2131493016;

    public static int fragment_candidate_in_job_fragment = 2131493039;

    public static int fragment_candidate_profile_v2 = 2131493042;

    public static int fragment_candidate_profile_v2_pager = 2131493043;

    public static int fragment_candidates_filters = 2131493045;

    public static int fragment_candidates_filters_option = 2131493046;

    public static int fragment_dashboard_people = 2131493053;

    public static int fragment_dashboard_people_v2 = 2131493054;

    /**
     * Highest value in the class, 35 above fragment_dashboard_people_v2.
     */
    public static int fragment_screening_questions_v2 = 2131493089;
}

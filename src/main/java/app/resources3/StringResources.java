/*
 * Maps string names to int identifiers whose values rise with the alphabetical order of the names.
 * The fields are static and writable and are not compile-time constants.
 */
package app.resources3;

public abstract class StringResources {

    public static int candidate_hiring_select_start_date = 2131951797;

    public static int candidate_page_position_employer_template = 2131951798;

    public static int candidate_page_search_candidates = 2131951799;

    /**
     * The candidates_filters_ names run consecutively from 2131951804 to 2131951812, and
     * candidates_more_filters_chips_label continues at 2131951813.
     */
    public static int candidates_filters_button_apply_filters = 2131951804;

    public static int candidates_filters_button_reset_filters = 2131951805;

    public static int candidates_filters_no_filters = 2131951806;

    public static int candidates_filters_option_name_with_number = 2131951807;

    public static int candidates_filters_search_filter_value = 2131951808;

    public static int candidates_filters_sort_alphabetically = 2131951809;

    public static int candidates_filters_sort_by_creation_date = 2131951810;

    public static int candidates_filters_sort_by_most_recent_activity = 2131951811;

    public static int candidates_filters_title = 2131951812;

    public static int candidates_more_filters_chips_label = 2131951813;

    /**
     * The four entries from contact_email_unavailable to contact_skype_unavailable take 2131951844
     * to 2131951847 in a row, a jump of 31 after candidates_more_filters_chips_label.
     */
    public static int contact_email_unavailable = 2131951844;

    public static int contact_facebook_unavailable = 2131951845;

    public static int contact_phone_unavailable = 2131951846;

    public static int contact_skype_unavailable = 2131951847;

    public static int facebook_profile_label = 2131951918;

    public static int jobs_detail_no_candidates = 2131952035;

    public static int linkedin_profile_label = 2131952052;

    /**
     * This entry, profile_reject_button and profile_resume_view_switch_label are consecutive.
     * profile_section_education_history then skips to 2131952286, leaving 2131952283 to 2131952285
     * unassigned in this class.
     */
    public static int profile_move_forward_button = 2131952280;

    public static int profile_reject_button = 2131952281;

    public static int profile_resume_view_switch_label = 2131952282;

    public static int profile_section_education_history = 2131952286;

    public static int profile_section_experience = 2131952288;

    public static int publisher_create_note = 2131952301;

    public static int reload = 2131952352;

    public static int skype_call_label = 2131952408;

    public static int switch_application_label = 2131952415;

    /**
     * Highest value, 2131952434, ends the class.
     */
    public static int twitter_profile_label = 2131952434;
}

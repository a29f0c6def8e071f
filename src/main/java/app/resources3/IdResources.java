/*
 * Declares one int identifier per name, 121 fields in all, each value distinct within the class
 * and rising with the alphabetical order of the names. Fields are public static and not final, so
 * every caller shares them, any caller can overwrite them, and they cannot serve as switch case
 * labels or annotation values. Nothing here looks values up or validates them; callers read the
 * fields directly.
 */
package app.resources3;

/**
 * @file IdResources.java
 * </p>
 * This class is just declaring idresources
 */
public abstract class IdResources {
    /**
     * The sequence starts at 2131296347, and action_search follows at 2131296348, so names
     * adjacent in sort order can hold consecutive values while others skip ahead.
     */
    public static int action_reset_filters = 2131296347;

    public static int action_search = 2131296348;

    public static int apl_toolbar = 2131296382;

    public static int apl_toolbar_container = 2131296383;

    /**
     * barrier through barrier4 take the five consecutive values 2131296427 to 2131296431, and
     * barrier_score, which sorts after them, takes 2131296432.
     */
    public static int barrier = 2131296427;

    public static int barrier1 = 2131296428;

    public static int barrier2 = 2131296429;

    public static int barrier3 = 2131296430;

    public static int barrier4 = 2131296431;

    public static int barrier_score = 2131296432;

    public static int bt_move_forward_action = 2131296459;

    public static int bt_reject_action = 2131296462;

    public static int bt_view_resume_education = 2131296464;

    public static int bt_view_resume_employment = 2131296465;

    public static int button_apply = 2131296478;

    /**
     * Mixed-case names such as candidateDetailsDeepLink sort ahead of the candidate_ names,
     * because uppercase letters precede the underscore in character order, which matches its value
     * 2131296496 coming before candidate_activity_v2 at 2131296501.
     */
    public static int candidateDetailsDeepLink = 2131296496;

    public static int candidateDetailsDeepLink3 = 2131296497;

    public static int candidate_activity_v2 = 2131296501;

    public static int candidate_in_job_deep_link = 2131296503;

    public static int candidate_in_job_fragment = 2131296504;

    public static int candidate_info_barrier = 2131296505;

    public static int candidate_pager_fragment_v2 = 2131296508;

    public static int candidate_screen_fragment2 = 2131296510;

    public static int candidates_filter_activity = 2131296511;

    public static int candidates_filter_option_fragment = 2131296512;

    public static int candidates_filters_fragment = 2131296513;

    public static int cg_candidate_badges = 2131296524;

    public static int cg_candidates_filters = 2131296525;

    public static int chevron = 2131296532;

    public static int cl_action_container = 2131296543;

    public static int container = 2131296572;

    public static int cv_match_score = 2131296592;

    public static int cv_progress_bar = 2131296593;

    /**
     * divider to divider3 occupy 2131296644 to 2131296647 in a row, like the barrier series above.
     */
    public static int divider = 2131296644;

    public static int divider1 = 2131296645;

    public static int divider2 = 2131296646;

    public static int divider3 = 2131296647;

    public static int fl_candidate_avatar = 2131296721;

    public static int fl_social_media = 2131296722;

    public static int gr_candidate_detail_bottom_content = 2131296778;

    public static int gr_candidate_detail_top_content = 2131296779;

    /**
     * Same name as NavigationResources.hiring_app_people_flow_nav but a different value,
     * 2131296834 here and 2131755028 there, so the class qualifier decides which number a caller
     * gets.
     */
    public static int hiring_app_people_flow_nav = 2131296834;

    public static int iet_query = 2131296869;

    public static int img_candidate_avatar = 2131296876;

    public static int iv_application_status_indicator = 2131296894;

    public static int iv_candidate_avatar = 2131296897;

    public static int iv_checked = 2131296898;

    public static int iv_dismiss = 2131296901;

    public static int iv_facebook = 2131296903;

    public static int iv_icon = 2131296904;

    public static int iv_linkedin = 2131296907;

    public static int iv_skype = 2131296913;

    public static int iv_switch_application = 2131296916;

    public static int iv_switch_application_top = 2131296917;

    public static int iv_twitter = 2131296918;

    public static int iv_user_image = 2131296919;

    public static int ll_details = 2131296969;

    public static int ll_no_candidates = 2131296978;

    public static int main_activity_toolbar = 2131296997;

    /**
     * Values jump from 2131296997 for main_activity_toolbar to 2131297086 here, a gap of 89, so
     * the numbers cannot be treated as positions in a dense array.
     */
    public static int nav_host_fragment_candidates_filters = 2131297086;

    public static int navigate_to_candidates_filters_options_fragment = 2131297092;

    public static int option_check_box = 2131297140;

    public static int option_title = 2131297141;

    public static int pb_loading = 2131297160;

    public static int ptr_layout = 2131297188;

    /**
     * The second mixed-case name: it sorts between ptr_layout and rv_actions, and its value
     * 2131297241 sits between theirs.
     */
    public static int rootLayout = 2131297241;

    public static int rv_actions = 2131297248;

    public static int rv_application_list = 2131297249;

    public static int rv_candidate_list = 2131297253;

    public static int rv_candidates_filters = 2131297254;

    public static int rv_candidates_filters_options = 2131297255;

    public static int rv_education_list = 2131297258;

    public static int rv_experience_list = 2131297259;

    public static int rv_hiring_step_list = 2131297265;

    public static int rv_navigate_actions = 2131297272;

    public static int rv_people = 2131297274;

    public static int rv_screening_questions_list = 2131297280;

    public static int screening_question_fragment_v2 = 2131297297;

    public static int swipe_layout = 2131297414;

    public static int til_query = 2131297481;

    public static int to_screening_question_fragment_v2 = 2131297492;

    public static int top_application_switcher = 2131297498;

    public static int top_toolbar_toolbar = 2131297502;

    public static int total_candidates = 2131297503;

    public static int tv_answer = 2131297515;

    public static int tv_application_activity_label = 2131297517;

    public static int tv_application_name = 2131297518;

    /**
     * One above tv_application_name, the same pairing seen with iv_switch_application and
     * iv_switch_application_top at 2131296916 and 2131296917.
     */
    public static int tv_application_name_top = 2131297519;

    public static int tv_application_status = 2131297520;

    public static int tv_candidate_current_position = 2131297526;

    public static int tv_candidate_employer = 2131297527;

    public static int tv_candidate_initials = 2131297528;

    public static int tv_candidate_job = 2131297529;

    public static int tv_candidate_location = 2131297530;

    /**
     * 2131297531 is skipped between tv_candidate_location at 2131297530 and this entry, so no
     * field in this class holds that value.
     */
    public static int tv_candidate_name = 2131297532;

    public static int tv_candidate_type = 2131297533;

    public static int tv_candidates_filter_label = 2131297534;

    public static int tv_count = 2131297540;

    public static int tv_duration_label = 2131297547;

    public static int tv_education_section_label = 2131297548;

    public static int tv_empty_filters = 2131297552;

    public static int tv_experience_label = 2131297554;

    public static int tv_experience_section_label = 2131297556;

    public static int tv_hiring_step = 2131297559;

    public static int tv_hiring_step_label = 2131297560;

    public static int tv_initials = 2131297563;

    public static int tv_job_location = 2131297568;

    public static int tv_job_ref_id = 2131297570;

    public static int tv_label = 2131297574;

    public static int tv_match_score_placeholder = 2131297577;

    public static int tv_more_content = 2131297578;

    public static int tv_no_candidates = 2131297583;

    public static int tv_organization = 2131297593;

    public static int tv_position = 2131297595;

    public static int tv_question = 2131297596;

    public static int tv_rating_stars = 2131297597;

    public static int tv_reload = 2131297603;

    public static int tv_screening_questions_title = 2131297606;

    public static int tv_title = 2131297617;

    public static int tv_user_name = 2131297621;

    /**
     * Last and highest value. The 121 fields spread over a span of 1301, from 2131296347 to here.
     */
    public static int view = 2131297648;
}

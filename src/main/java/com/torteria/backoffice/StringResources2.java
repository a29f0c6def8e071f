/*
 * Declares a flat table of named int identifiers as public static fields, with no methods and no
 * behaviour of its own. Code that needs an identifier reads it by class and field name. The fields
 * are not final, so each one is an ordinary variable, set once during class initialization and
 * open to reassignment by any code; after a write, every later reader sees the new number. Values
 * rise strictly in declaration order from 2131951644 to 2131952531, so no two fields share a
 * value, though many numbers in that range are skipped.
 */
package com.torteria.backoffice;

/**
 * Being abstract only prevents direct creation with new. Nothing here needs an instance, because
 * every member is static and is read as StringResources2.name. The class still gets an implicit
 * public constructor, so a subclass could be declared, but a subclass gets no copy of these fields
 * of its own: each name has exactly one shared slot.
 */
public abstract class StringResources2 {
    /**
     * This is the first and lowest value in the table. Because the fields lack final, Java does
     * not treat them as compile-time constants. Callers read the current value at run time, the
     * first such read triggers class initialization, and these names cannot appear as case labels
     * in a switch statement, which needs constant expressions.
     */
    public static int action_accept = 2131951644;
    /**
     * The step from 2131951644 to 2131951646 leaves 2131951645 unused by any field here. Gaps like
     * this recur throughout, so a field's value can't be worked out from its position or from its
     * neighbour plus one.
     */
    public static int action_apply = 2131951646;
    public static int action_approve = 2131951647;
    public static int action_cancel = 2131951648;
    public static int action_center_screen_title = 2131951649;
    public static int action_compose_message = 2131951650;
    public static int action_confirm = 2131951651;
    public static int action_convert = 2131951652;
    public static int action_decline = 2131951653;
    public static int action_delete = 2131951654;
    /**
     * action_login (2131951656) and action_signin further down (2131951678) are separate fields
     * with different values. Picking one over the other yields a different identifier.
     */
    public static int action_login = 2131951656;
    public static int action_message_candidate = 2131951657;
    public static int action_next = 2131951658;
    public static int action_no = 2131951659;
    public static int action_ok = 2131951660;
    public static int action_pass = 2131951661;
    public static int action_publish_new_message = 2131951662;
    public static int action_rate = 2131951663;
    public static int action_reject = 2131951664;
    public static int action_reject_candidate = 2131951665;
    public static int action_review = 2131951667;
    public static int action_review_candidate = 2131951668;
    public static int action_search = 2131951669;
    public static int action_show = 2131951671;
    public static int action_show_all = 2131951672;
    public static int action_show_all_interviews = 2131951673;
    public static int action_show_less = 2131951674;
    public static int action_show_more = 2131951675;
    public static int action_show_reviews = 2131951676;
    public static int action_signin = 2131951678;
    public static int action_skip = 2131951679;
    public static int action_take_me_out = 2131951680;
    public static int action_undo = 2131951681;
    public static int action_update = 2131951682;
    public static int action_view_job = 2131951683;
    public static int action_view_profile = 2131951684;
    public static int action_view_resume = 2131951685;
    public static int action_view_scorecard = 2131951686;
    public static int action_withdraw = 2131951687;
    public static int action_yes = 2131951688;
    /**
     * The numbering runs on without a break from the action_ entries into the activity_ entries:
     * action_yes is 2131951688 and this field is 2131951689. No jump in value marks where one name
     * prefix ends and the next begins.
     */
    public static int activity_rate = 2131951689;
    public static int activity_screen_title = 2131951690;
    public static int add_comment_hint = 2131951691;
    /**
     * The value jumps from 2131951691 for add_comment_hint to 2131951698, so the six values
     * 2131951692 to 2131951697 belong to no field in this table.
     */
    public static int app_name = 2131951698;
    public static int application_picker_title = 2131951700;
    /**
     * The application_state_ names fill the unbroken run 2131951701 to 2131951712, twelve values.
     * application_state_picker_title at 2131951710 sits inside that run, so only eleven of the
     * twelve names end in an actual state word.
     */
    public static int application_state_accepted = 2131951701;
    public static int application_state_duplicate = 2131951702;
    public static int application_state_hired = 2131951703;
    public static int application_state_in_review = 2131951704;
    public static int application_state_interview = 2131951705;
    public static int application_state_lead = 2131951706;
    /**
     * application_state_lead (2131951706) and application_state_leads (2131951707) are distinct
     * fields with distinct values. One letter in the reference decides which number a caller gets.
     */
    public static int application_state_leads = 2131951707;
    public static int application_state_new = 2131951708;
    public static int application_state_offered = 2131951709;
    public static int application_state_picker_title = 2131951710;
    public static int application_state_rejected = 2131951711;
    public static int application_state_withdrawn = 2131951712;
    /**
     * approval_action_show_more (2131951713) is separate from action_show_more (2131951675). The
     * shared suffix does not make them the same value, and changing one leaves the other
     * untouched.
     */
    public static int approval_action_show_more = 2131951713;
    public static int approval_approve_error = 2131951714;
    public static int approval_approved = 2131951715;
    public static int approval_approvers = 2131951716;
    public static int approval_comments = 2131951717;
    public static int approval_job = 2131951718;
    public static int approval_leave_comment = 2131951719;
    public static int approval_leave_comment_hint = 2131951720;
    public static int approval_offer = 2131951721;
    public static int approval_offer_for = 2131951722;
    public static int approval_reject_error = 2131951723;
    public static int approval_rejected = 2131951724;
    public static int approval_rejection_comment_hint = 2131951725;
    public static int approval_rejection_comment_title = 2131951726;
    public static int approval_rejection_message_job = 2131951727;
    public static int approval_rejection_message_offer = 2131951728;
    /**
     * Each approval_status_ word is followed at the next value by the same name with the _sc
     * suffix, for example abandoned at 2131951729 and abandoned_sc at 2131951730. Every field
     * stays independent, so a pair can only be kept in step by hand.
     */
    public static int approval_status_abandoned = 2131951729;
    public static int approval_status_abandoned_sc = 2131951730;
    public static int approval_status_approved = 2131951731;
    public static int approval_status_approved_sc = 2131951732;
    public static int approval_status_pending = 2131951733;
    public static int approval_status_pending_sc = 2131951734;
    public static int approval_status_rejected = 2131951735;
    public static int approval_status_rejected_sc = 2131951736;
    public static int approval_status_skipped = 2131951737;
    /**
     * approval_status_skipped_by_additional_info at 2131951738 sits between skipped (2131951737)
     * and skipped_sc (2131951739). It is the one place where a name and its _sc form are not
     * adjacent in value.
     */
    public static int approval_status_skipped_by_additional_info = 2131951738;
    public static int approval_status_skipped_sc = 2131951739;
    public static int approvals_archived_title = 2131951740;
    public static int approvals_awaiting_title = 2131951741;
    public static int approvals_empty_state = 2131951742;
    public static int approvals_empty_state_archive = 2131951743;
    public static int approvals_empty_state_subtitle_1 = 2131951744;
    public static int approvals_empty_state_subtitle_2 = 2131951745;
    public static int approvals_empty_state_title = 2131951746;
    /**
     * References must use this exact spelling, addres included, character for character. Any other
     * spelling names a field that does not exist here and fails to compile.
     */
    public static int approvals_list_addres_and_ref_id_text = 2131951747;
    public static int approvals_option_all_pending_approvals = 2131951748;
    public static int approvals_option_colleagues_approvals = 2131951749;
    /**
     * The value jumps from 2131951749 to 2131951753, leaving three values unused before
     * approvals_pending_title.
     */
    public static int approvals_pending_title = 2131951753;
    public static int approvals_title_job = 2131951754;
    public static int approvals_title_job_approvals_list = 2131951755;
    public static int approvals_title_offer = 2131951756;
    public static int approvals_title_offer_approval_list = 2131951757;
    public static int approver_your_name = 2131951758;
    /**
     * References must use the spelling archives_actitvity_title exactly as written.
     * publisher_actitvity_title and screening_questions_actitvity_title below use the same letters
     * in their names.
     */
    public static int archives_actitvity_title = 2131951759;
    public static int attachment_download_error = 2131951760;
    public static int attachment_download_not_possible = 2131951761;
    /**
     * 2131951762 is skipped between attachment_download_not_possible and this field. The
     * attachment_name_ run then goes on unbroken to 2131951767.
     */
    public static int attachment_name_assessment_result = 2131951763;
    public static int attachment_name_cover_letter = 2131951764;
    public static int attachment_name_file = 2131951765;
    public static int attachment_name_generic = 2131951766;
    public static int attachment_name_resume = 2131951767;
    /**
     * The three attachment_no_download_reason_ fields take the consecutive values 2131951768,
     * 2131951769 and 2131951770. 2131951771 is unused before the authentication_dialog_ run starts
     * at 2131951772.
     */
    public static int attachment_no_download_reason_error = 2131951768;
    public static int attachment_no_download_reason_malware = 2131951769;
    public static int attachment_no_download_reason_other = 2131951770;
    public static int authentication_dialog_message = 2131951772;
    public static int authentication_dialog_password_hint = 2131951773;
    public static int authentication_dialog_title = 2131951774;
    public static int authentication_dialog_username_hint = 2131951775;
    public static int background_check = 2131951778;
    /**
     * From background_check at 2131951778 the next value is 2131951795. That is the widest jump so
     * far, with the sixteen values 2131951779 to 2131951794 held by no field.
     */
    public static int candidate_applications = 2131951795;
    public static int candidate_applications_choose = 2131951796;
    public static int candidate_hiring_select_start_date = 2131951797;
    public static int candidate_page_search_candidates = 2131951799;
    public static int candidate_reject_action = 2131951800;
    public static int candidate_reject_and_send_message_action = 2131951801;
    public static int candidate_rejection_choose_message_template = 2131951802;
    public static int candidate_rejection_select_reason_desc = 2131951803;
    public static int channel_description = 2131951815;
    public static int channel_name = 2131951816;
    /**
     * comment and commenting_error are adjacent at 2131951824 and 2131951825 but are separate
     * names. A caller using one does not get the other.
     */
    public static int comment = 2131951824;
    public static int commenting_error = 2131951825;
    /**
     * 2131951845 is skipped between the email and phone entries of the contact_..._unavailable
     * trio, so phone and skype are adjacent but email is not.
     */
    public static int contact_email_unavailable = 2131951844;
    public static int contact_phone_unavailable = 2131951846;
    public static int contact_skype_unavailable = 2131951847;
    /**
     * Like every field here, this holds only an int, 2131951850, not a client id string. Reading
     * it yields that number and nothing more.
     */
    public static int default_web_client_id = 2131951850;
    /**
     * The developer_mode_ entries fill 2131951856 to 2131951863 without a gap, and the dialog_
     * entries continue directly at 2131951864.
     */
    public static int developer_mode_delete_attachments_desc_none = 2131951856;
    public static int developer_mode_delete_attachments_success = 2131951857;
    public static int developer_mode_disable_action = 2131951858;
    public static int developer_mode_free_up_space_action = 2131951859;
    public static int developer_mode_label_enabled = 2131951860;
    public static int developer_mode_msg_already_enabled = 2131951861;
    public static int developer_mode_msg_steps_left = 2131951862;
    public static int developer_mode_msg_success = 2131951863;
    public static int dialog_msg_show_reviews = 2131951864;
    public static int dialog_msg_warning_1 = 2131951865;
    public static int dialog_msg_warning_2 = 2131951866;
    public static int dialog_show_reviews = 2131951867;
    public static int dialog_title_success = 2131951868;
    public static int dialog_title_warning = 2131951869;
    public static int dialog_update_text = 2131951870;
    public static int dialog_update_title = 2131951871;
    /**
     * Despite its name, this field is an int identifier, not a boolean setting, just like
     * disable_logging, enable_logging, logging_disabled and logging_enabled. Nothing in this class
     * reads any of them, so reassigning one changes only what its readers see.
     */
    public static int disable_certificate_pinning = 2131951872;
    public static int disable_logging = 2131951873;
    public static int email_error_message = 2131951882;
    public static int employee_label = 2131951884;
    public static int empty_state_msg_1 = 2131951885;
    public static int empty_state_msg_2 = 2131951886;
    public static int empty_state_msg_3 = 2131951887;
    public static int empty_state_msg_4 = 2131951888;
    /**
     * This field holds the int 2131951889 like its neighbours. It is a number, not a String, so it
     * cannot be passed where a String value is expected.
     */
    public static int empty_string = 2131951889;
    public static int enable_logging = 2131951890;
    public static int enjoy_your_day = 2131951891;
    /**
     * Two prefixes share one unbroken run. error_message_ covers 2131951894 to 2131951896, and
     * error_msg_ continues at once from 2131951897 to 2131951913, so code searching by prefix must
     * check both.
     */
    public static int error_message_bad_url = 2131951894;
    public static int error_message_file_not_found = 2131951895;
    public static int error_message_general = 2131951896;
    public static int error_msg_access_denied = 2131951897;
    public static int error_msg_access_denied_application = 2131951898;
    public static int error_msg_access_denied_hint = 2131951899;
    public static int error_msg_network_error = 2131951900;
    public static int error_msg_no_data = 2131951901;
    public static int error_msg_no_data_hint = 2131951902;
    public static int error_msg_ping_401 = 2131951903;
    public static int error_msg_ping_error = 2131951904;
    public static int error_msg_ping_network_error = 2131951905;
    public static int error_msg_ping_no_connection_error = 2131951906;
    public static int error_msg_ping_server_error = 2131951907;
    public static int error_msg_unable_to_delete = 2131951908;
    public static int error_msg_unable_to_load_data = 2131951909;
    public static int error_msg_unable_to_load_data_hint = 2131951910;
    public static int error_msg_unable_to_load_data_no_internet = 2131951911;
    public static int error_msg_unable_to_load_data_no_internet_short = 2131951912;
    public static int error_msg_unable_to_load_data_other = 2131951913;
    /**
     * final_interview at 2131951923 follows error_msg_unable_to_load_data_other at 2131951913,
     * leaving the nine values 2131951914 to 2131951922 unused.
     */
    public static int final_interview = 2131951923;
    public static int finish = 2131951924;
    /**
     * This holds an int, 2131951925, not a URL. Whatever text is tied to the identifier is not
     * present in this class.
     */
    public static int firebase_database_url = 2131951925;
    public static int for_job = 2131951926;
    public static int for_job_in_location = 2131951927;
    /**
     * The value jumps from 2131951927 to 2131951949, so twenty-one values go unused before the
     * fragment_job_details_ run, which then fills 2131951949 to 2131951955.
     */
    public static int fragment_job_details_candidates_counter = 2131951949;
    public static int fragment_job_details_job_ad_link = 2131951950;
    public static int fragment_job_details_job_application_list_header = 2131951951;
    public static int fragment_job_details_job_referrals = 2131951952;
    public static int fragment_job_details_job_status_posted = 2131951953;
    public static int fragment_job_details_job_status_unposted = 2131951954;
    public static int fragment_job_details_tile_daysopen = 2131951955;
    public static int future_access_error_msg = 2131951957;
    /**
     * This name mixes camel case into an otherwise underscore-separated table. References must
     * match it exactly, and its value, 2131951959, is an int like the rest.
     */
    public static int gcm_defaultSenderId = 2131951959;
    public static int gcm_notification_new_candidates_expressed_interest_in = 2131951960;
    public static int gcm_notification_new_candidates_title_no_colon = 2131951961;
    public static int gcm_notification_new_candidates_title_with_colon = 2131951962;
    /**
     * google_api_key, google_app_id, google_crash_reporting_api_key and google_storage_bucket hold
     * the consecutive ints 2131951964 to 2131951967, not keys or names. No text is stored in this
     * class.
     */
    public static int google_api_key = 2131951964;
    public static int google_app_id = 2131951965;
    public static int google_crash_reporting_api_key = 2131951966;
    public static int google_storage_bucket = 2131951967;
    /**
     * Declaration order here follows the numbers, not the alphabet. The four dravotia_ fields come
     * after google_storage_bucket (2131951967) and before hiring_manager (2131951975) because
     * their values, 2131951969 to 2131951972, fall between them. Nothing in Java enforces either
     * ordering.
     */
    public static int dravotia_event_agree_capital = 2131951969;
    public static int dravotia_previously_loaded = 2131951970;
    public static int dravotia_screen_title = 2131951971;
    public static int dravotia_thread_title = 2131951972;
    /**
     * 2131951973 and 2131951974 are unused between dravotia_thread_title and hiring_manager.
     */
    public static int hiring_manager = 2131951975;
    public static int hiring_manager_recruiter_name_and_counter = 2131951976;
    /**
     * The nine hiring_state_ fields fill 2131951977 to 2131951985. They are followed at once by
     * hiring_step_default_state at 2131951986, which shares the hiring_ prefix but not the _state_
     * infix.
     */
    public static int hiring_state_deleted = 2131951977;
    public static int hiring_state_hired = 2131951978;
    public static int hiring_state_in_progress = 2131951979;
    public static int hiring_state_interview = 2131951980;
    public static int hiring_state_lead = 2131951981;
    public static int hiring_state_new = 2131951982;
    public static int hiring_state_offered = 2131951983;
    public static int hiring_state_refused_by_company = 2131951984;
    public static int hiring_state_withdrawn_by_applicant = 2131951985;
    public static int hiring_step_default_state = 2131951986;
    public static int hiring_team_generic_name = 2131951987;
    public static int hiring_team_label_long = 2131951988;
    public static int hiring_team_label_short = 2131951989;
    public static int hiring_team_screen = 2131951990;
    /**
     * in_review_candidate_state at 2131951992 follows hiring_team_screen at 2131951990, leaving
     * 2131951991 unused.
     */
    public static int in_review_candidate_state = 2131951992;
    public static int info_offline_mode = 2131951993;
    public static int info_search_online = 2131951994;
    public static int informal_interview = 2131951995;
    public static int interview_action_failure = 2131951996;
    public static int interview_scorecard = 2131951997;
    public static int interview_status_accepted = 2131951998;
    public static int interview_status_declined = 2131951999;
    public static int interview_status_not_responded = 2131952000;
    public static int interview_status_pending = 2131952001;
    public static int interviewers = 2131952002;
    public static int interviews_empty_state = 2131952003;
    public static int interviews_empty_state_hint = 2131952004;
    public static int interviews_section_past = 2131952005;
    public static int interviews_section_pending_feedback = 2131952006;
    public static int interviews_upcoming = 2131952007;
    public static int introduction_page_first_slide_text = 2131952008;
    public static int introduction_page_second_slide_text = 2131952009;
    public static int introduction_page_third_slide_text = 2131952010;
    /**
     * job_detail_title_detail at 2131952014 follows introduction_page_third_slide_text at
     * 2131952010, leaving three values unused. Another three-value gap follows before
     * job_list_empty_state at 2131952018.
     */
    public static int job_detail_title_detail = 2131952014;
    public static int job_list_empty_state = 2131952018;
    public static int job_list_empty_state_hint = 2131952019;
    public static int job_list_query_hint = 2131952020;
    public static int job_screening_configuration_dialog_title = 2131952021;
    public static int job_screening_hint = 2131952022;
    public static int job_screening_hint_title = 2131952023;
    /**
     * The seven job_status_ fields fill 2131952024 to 2131952030. The jobs_detail_ run begins at
     * 2131952034, after a gap of three.
     */
    public static int job_status_cancelled = 2131952024;
    public static int job_status_created = 2131952025;
    public static int job_status_filled = 2131952026;
    public static int job_status_interview = 2131952027;
    public static int job_status_offered = 2131952028;
    public static int job_status_on_hold = 2131952029;
    public static int job_status_sourcing = 2131952030;
    public static int jobs_detail_hiring_manager = 2131952034;
    public static int jobs_detail_no_candidates = 2131952035;
    public static int jobs_detail_no_data = 2131952036;
    public static int jobs_detail_no_data_refresh = 2131952037;
    public static int jobs_detail_open_position = 2131952038;
    public static int jobs_detail_recruiter = 2131952039;
    public static int jobs_detail_share_job = 2131952040;
    public static int jobs_detail_target_hiring_date = 2131952041;
    public static int jobs_filters_option_name_with_number = 2131952042;
    public static int jobs_filters_sort_alphabetically = 2131952043;
    public static int jobs_filters_sort_by_creation_date = 2131952044;
    public static int jobs_filters_sort_by_most_recent_activity = 2131952045;
    public static int jobs_filters_title = 2131952046;
    public static int jobs_more_filters_chips_label = 2131952048;
    public static int jobs_page_search_jobs = 2131952049;
    public static int leave_comment = 2131952051;
    public static int logging_disabled = 2131952054;
    public static int logging_enabled = 2131952055;
    public static int login_input_error = 2131952056;
    public static int login_input_hint = 2131952057;
    /**
     * The value jumps from login_input_hint at 2131952057 to 2131952095, so the thirty-seven
     * values 2131952058 to 2131952094 belong to no field.
     */
    public static int menu_item_approvals = 2131952095;
    public static int menu_item_home = 2131952096;
    public static int menu_item_interviews = 2131952097;
    public static int menu_item_jobs = 2131952098;
    public static int menu_item_people = 2131952099;
    public static int menu_profile = 2131952100;
    public static int menu_read_all = 2131952101;
    public static int message_body_input_hint = 2131952103;
    public static int message_interview_cancelled = 2131952105;
    public static int message_recipient_input_hint = 2131952106;
    public static int message_sender_input_hint = 2131952107;
    public static int message_subject_input_hint = 2131952110;
    public static int message_thanks_for_review = 2131952111;
    public static int messages_error_no_message = 2131952115;
    public static int messages_error_no_subject = 2131952116;
    public static int msg_note_deleted = 2131952117;
    /**
     * nav_drawer_close at 2131952182 follows msg_note_deleted at 2131952117. The sixty-four values
     * 2131952118 to 2131952181 are unused, the widest gap up to this point.
     */
    public static int nav_drawer_close = 2131952182;
    public static int nav_drawer_open = 2131952183;
    public static int no_access_error_msg = 2131952189;
    public static int no_approvals_text = 2131952190;
    public static int no_comments_text = 2131952191;
    public static int no_jobs_were_found = 2131952193;
    public static int note_contextual_menu_title = 2131952195;
    public static int notes_activity_title = 2131952196;
    /**
     * The notification_description_ fields take 2131952197 to 2131952203. notification_header at
     * 2131952204 then sits between them and the notification_summary_ fields, which start at
     * 2131952205.
     */
    public static int notification_description_candidate_moved = 2131952197;
    public static int notification_description_candidate_moved_grouped = 2131952198;
    public static int notification_description_pending_candidate_approval = 2131952199;
    public static int notification_description_pending_feedback = 2131952200;
    public static int notification_description_pending_job_approval = 2131952201;
    public static int notification_description_upcoming_interview = 2131952202;
    public static int notification_description_upcoming_interview_localized = 2131952203;
    public static int notification_header = 2131952204;
    public static int notification_summary_candidate_moved_grouped = 2131952205;
    /**
     * Both names here must be spelled exactly as written. notification_summary_candidatee_moved
     * (2131952206) and notification_summary_candidate_moved_grouped (2131952205) are distinct
     * fields one value apart.
     */
    public static int notification_summary_candidatee_moved = 2131952206;
    public static int notification_summary_multiple_pending_job_approval = 2131952207;
    public static int notification_summary_multiple_pending_offer_approval = 2131952208;
    public static int notification_summary_pending_approval = 2131952209;
    public static int notification_summary_pending_feedback = 2131952210;
    public static int notification_summary_pending_job_approval = 2131952211;
    public static int notification_summary_pending_offer_approval = 2131952212;
    public static int notification_summary_upcoming_interview = 2131952213;
    public static int notifications_new_content = 2131952214;
    public static int offer_accepted = 2131952215;
    public static int offer_approval_title = 2131952216;
    public static int offer_detail_job_approval_title = 2131952217;
    public static int offer_detail_job_value = 2131952218;
    public static int offer_detail_location_job_id_value = 2131952219;
    public static int offer_detail_title_approvers = 2131952220;
    public static int offer_detail_title_comments = 2131952221;
    public static int offer_detail_title_detail = 2131952222;
    public static int offer_extended = 2131952223;
    public static int offer_pending = 2131952224;
    public static int on_site_interview = 2131952226;
    public static int on_site_test = 2131952227;
    public static int onboarding = 2131952228;
    public static int outage_action_retry = 2131952230;
    public static int outage_action_visit = 2131952231;
    public static int outage_description = 2131952232;
    public static int outage_details = 2131952233;
    public static int outage_warning = 2131952234;
    public static int password_error_description = 2131952239;
    public static int password_input_hint = 2131952241;
    public static int past_interviews_empty_state_1 = 2131952243;
    public static int past_interviews_empty_state_2 = 2131952244;
    public static int pdf_activity_title = 2131952249;
    public static int pdf_open_externally = 2131952250;
    public static int pending_approvals_description = 2131952251;
    public static int pending_interviews_empty_state = 2131952252;
    /**
     * The four pending_rejection_email_ fields fill 2131952253 to 2131952256 consecutively.
     */
    public static int pending_rejection_email_confirm_cancel_message = 2131952253;
    public static int pending_rejection_email_confirm_cancel_title = 2131952254;
    public static int pending_rejection_email_info = 2131952255;
    public static int pending_rejection_email_send_time = 2131952256;
    public static int people_list_empty_state = 2131952257;
    public static int people_list_empty_state_hint = 2131952258;
    public static int people_list_query_hint = 2131952259;
    public static int phone_screen = 2131952260;
    public static int play_store_no_support_msg = 2131952261;
    public static int play_store_recommendtions_msg = 2131952262;
    public static int play_store_search_msg = 2131952263;
    public static int play_store_visit_positive_button = 2131952264;
    /**
     * preset_date_ takes 2131952266 to 2131952271 and preset_time_ continues at once from
     * 2131952272 to 2131952276, eleven consecutive values in all.
     */
    public static int preset_date_custom = 2131952266;
    public static int preset_date_in_2_business_days = 2131952267;
    public static int preset_date_in_2_days = 2131952268;
    public static int preset_date_in_5_business_days = 2131952269;
    public static int preset_date_in_5_days = 2131952270;
    public static int preset_date_today = 2131952271;
    public static int preset_time_afternoon = 2131952272;
    public static int preset_time_current = 2131952273;
    public static int preset_time_custom = 2131952274;
    public static int preset_time_evening = 2131952275;
    public static int preset_time_morning = 2131952276;
    public static int profile_history_current = 2131952277;
    public static int profile_history_from_to = 2131952278;
    public static int profile_history_to = 2131952279;
    public static int profile_section_attachment_alt = 2131952283;
    public static int profile_section_attachments = 2131952284;
    public static int profile_section_education = 2131952285;
    public static int profile_section_emails = 2131952287;
    public static int profile_section_messages = 2131952289;
    public static int profile_section_notes = 2131952290;
    public static int profile_section_notes_empty_state = 2131952291;
    public static int profile_section_notes_empty_state_hint = 2131952292;
    public static int profile_section_reviews = 2131952293;
    public static int profile_section_reviews_empty_state = 2131952294;
    public static int profile_section_reviews_empty_state_hint = 2131952295;
    public static int profile_section_screening_questions = 2131952296;
    public static int profile_section_work = 2131952297;
    public static int profiles_screen_title = 2131952298;
    /**
     * This holds the int 2131952299, not a project identifier string.
     */
    public static int project_id = 2131952299;
    public static int publisher_actitvity_title = 2131952300;
    public static int publisher_create_note = 2131952301;
    public static int publisher_create_note_failure = 2131952302;
    public static int publisher_create_note_success = 2131952303;
    public static int publisher_message_deleting = 2131952304;
    public static int publisher_message_not_sent = 2131952305;
    public static int publisher_message_sending = 2131952306;
    public static int publisher_private_note = 2131952307;
    public static int publisher_receipients_everyone = 2131952308;
    /**
     * publisher_receipients_hint (2131952309) and publisher_recipients_hint (2131952310) are two
     * separate fields with different values. A reference must spell the one it wants exactly.
     */
    public static int publisher_receipients_hint = 2131952309;
    public static int publisher_recipients_hint = 2131952310;
    public static int publisher_recipients_list_empty_state = 2131952311;
    public static int publisher_recipients_picker = 2131952312;
    public static int publisher_text_hint = 2131952313;
    public static int publisher_visibility_everyone_hash_tagged = 2131952314;
    public static int publisher_visibility_option_direct_description = 2131952315;
    public static int publisher_visibility_option_direct_title = 2131952316;
    public static int publisher_visibility_option_everyone_description = 2131952317;
    public static int publisher_visibility_option_everyone_title = 2131952318;
    public static int publisher_visibility_option_open_description = 2131952319;
    public static int publisher_visibility_option_open_title = 2131952320;
    public static int publisher_visibility_option_private_description = 2131952321;
    public static int publisher_visibility_option_private_title = 2131952322;
    public static int publisher_visibility_title = 2131952323;
    public static int publisher_visibility_you_and_admin = 2131952324;
    /**
     * The value is 2131952325, not 0; the zero appears only in the name.
     */
    public static int questions_counter_zero = 2131952325;
    public static int rate_comment_desc = 2131952326;
    public static int rate_criterium = 2131952327;
    public static int rate_criterium_description = 2131952328;
    public static int rate_criterium_questions = 2131952329;
    public static int rate_error_please_rate_candidate = 2131952330;
    public static int rate_overall_rating = 2131952331;
    public static int rate_score_card = 2131952332;
    public static int rate_stars_desc = 2131952333;
    public static int rate_type_a_review = 2131952334;
    public static int rating_error = 2131952335;
    public static int reapplied_label = 2131952336;
    public static int recruiter = 2131952337;
    public static int recruiter_screen = 2131952338;
    public static int reference_check = 2131952340;
    public static int rejecting_error = 2131952341;
    public static int rejecting_error_no_rejection_reason = 2131952342;
    public static int rejection_email_message = 2131952343;
    public static int rejection_email_message_disabled = 2131952344;
    public static int rejection_email_missing_message = 2131952345;
    public static int rejection_email_none = 2131952346;
    public static int rejection_email_switch = 2131952347;
    public static int rejection_email_time = 2131952348;
    public static int rejection_email_time_at = 2131952349;
    public static int rejection_reason_label = 2131952350;
    public static int rejection_reason_none = 2131952351;
    public static int reload = 2131952352;
    /**
     * resume_download_cancelling at 2131952363 follows reload at 2131952352, leaving the ten
     * values 2131952353 to 2131952362 unused.
     */
    public static int resume_download_cancelling = 2131952363;
    public static int resume_download_dialog_title_file = 2131952364;
    public static int resume_download_dialog_title_resume = 2131952365;
    public static int resume_download_progress = 2131952366;
    public static int resume_download_progress_value = 2131952367;
    public static int resume_review = 2131952368;
    public static int review_reminder_error_desc = 2131952369;
    public static int review_reminder_message_template = 2131952370;
    public static int review_reminder_sent_desc = 2131952371;
    public static int review_reminder_sent_title = 2131952372;
    public static int review_reminders_hint = 2131952373;
    public static int review_reminders_hint_title = 2131952374;
    public static int review_reminders_interviewed_on = 2131952375;
    public static int review_reminders_pending_feedback_title = 2131952376;
    public static int review_reminders_remind_button = 2131952377;
    public static int review_reminders_to_be_reviewed = 2131952378;
    public static int reviews_empty_state_for_cards_down = 2131952379;
    public static int reviews_empty_state_hint_for_cards_down = 2131952380;
    public static int reviews_scorecard_hide = 2131952381;
    public static int reviews_scorecard_show = 2131952382;
    public static int root_detected_dialog_msg = 2131952383;
    public static int root_detected_dialog_title = 2131952384;
    public static int screening_questions_actitvity_title = 2131952385;
    public static int screening_questions_error = 2131952386;
    /**
     * send_logs_to_developer at 2131952393 follows screening_questions_error at 2131952386,
     * leaving six values unused.
     */
    public static int send_logs_to_developer = 2131952393;
    public static int settings_item_app_version_title = 2131952396;
    public static int settings_item_logged_in_title = 2131952397;
    public static int settings_item_logout_title = 2131952398;
    public static int settings_item_rate_subtitle = 2131952399;
    public static int settings_item_rate_title = 2131952400;
    public static int settings_item_user_consent = 2131952401;
    public static int settings_screen_title = 2131952402;
    public static int shared_an_updated = 2131952403;
    public static int skills_test = 2131952407;
    public static int state_change_failure = 2131952409;
    public static int state_change_success = 2131952410;
    public static int submitted_to_manager = 2131952413;
    public static int tab_archived = 2131952417;
    public static int tab_pending = 2131952418;
    public static int tab_your_approvals = 2131952419;
    public static int team_interview = 2131952420;
    public static int test_assignment = 2131952421;
    public static int time_slot_from_to = 2131952424;
    public static int title_reviews = 2131952425;
    public static int tooltip_call = 2131952426;
    public static int tooltip_info = 2131952427;
    public static int tooltip_message = 2131952428;
    public static int tooltip_note = 2131952429;
    public static int tooltip_notifications = 2131952430;
    public static int tooltip_rate = 2131952431;
    public static int tooltip_reject = 2131952432;
    public static int unable_to_login = 2131952435;
    public static int unable_to_login_error_description = 2131952436;
    public static int upcoming_interviews_empty_state = 2131952443;
    public static int user_data_deleted_message = 2131952447;
    public static int user_shared_an_updated = 2131952448;
    /**
     * The value jumps from user_shared_an_updated at 2131952448 to 2131952522. The seventy-three
     * values 2131952449 to 2131952521 are unused, the widest gap in the table.
     */
    public static int user_tasks_screen_title = 2131952522;
    public static int video_interview = 2131952528;
    public static int video_screen = 2131952529;
    public static int you = 2131952530;
    /**
     * This is the last and highest value. The table spans 2131952531 − 2131951644 = 887, so 888
     * values are in range; 495 fields use them, leaving 393 unused. The gap up to
     * Integer.MAX_VALUE (2147483647) is 15531116, so every value fits in an int without overflow.
     */
    public static int you_rated_someone_for_job = 2131952531;
}

/*
 * Copies layout-resource values from R.layout into same-named public static int fields of
 * LayoutResources. Each field is read once, in source order, when the class is first initialized.
 * None is final, so a field keeps what R.layout held at initialization until some caller assigns
 * it. For the same reason, no field can serve as a switch case label. The class has no methods and
 * no other state.
 */
package com.torteria.backoffice;

/**
 * Abstract so that it is never created with new, and all access is static through the class name.
 * Several entries here, such as loading_view and error_layout, have namesakes in IdResources that
 * hold view ids. Both are plain int, so the compiler will not flag one used in place of the other.
 */
public abstract class LayoutResources {
    /**
     * actionbar_activity_base sorts before actionbar_activity_base_with_shadow because a name that
     * prefixes another comes first. The _with_shadow name in turn precedes
     * actions_pending_feedback_interview, since 'b' sorts before 's' at the seventh character. If
     * R.layout drops a name used here, its initializer no longer compiles, so deleting or renaming
     * a layout also means editing its field.
     */
    public static int actionbar_activity_base = com.torteria.backoffice.R.layout.actionbar_activity_base;
    public static int actionbar_activity_base_with_shadow = com.torteria.backoffice.R.layout.actionbar_activity_base_with_shadow;
    public static int actions_pending_feedback_interview = com.torteria.backoffice.R.layout.actions_pending_feedback_interview;
    public static int activity_candidate = com.torteria.backoffice.R.layout.activity_candidate;
    public static int activity_hiring_profile = com.torteria.backoffice.R.layout.activity_hiring_profile;
    public static int activity_interview = com.torteria.backoffice.R.layout.activity_interview;
    public static int activity_interviews = com.torteria.backoffice.R.layout.activity_interviews;
    public static int activity_notification = com.torteria.backoffice.R.layout.activity_notification;
    public static int activity_outage = com.torteria.backoffice.R.layout.activity_outage;
    public static int activity_pdf = com.torteria.backoffice.R.layout.activity_pdf;
    public static int activity_scorecard = com.torteria.backoffice.R.layout.activity_scorecard;
    public static int activity_user_login_flow = com.torteria.backoffice.R.layout.activity_user_login_flow;
    public static int activity_user_task_details = com.torteria.backoffice.R.layout.activity_user_task_details;
    public static int activity_web = com.torteria.backoffice.R.layout.activity_web;
    public static int adapter_preference_row = com.torteria.backoffice.R.layout.adapter_preference_row;
    public static int adapter_review_fragment_header = com.torteria.backoffice.R.layout.adapter_review_fragment_header;
    /**
     * appcompat_activity_base precedes application_picker because 'c' sorts before 'l' at the
     * fourth character.
     */
    public static int appcompat_activity_base = com.torteria.backoffice.R.layout.appcompat_activity_base;
    public static int application_picker = com.torteria.backoffice.R.layout.application_picker;
    public static int application_picker_dialog = com.torteria.backoffice.R.layout.application_picker_dialog;
    public static int application_picker_element = com.torteria.backoffice.R.layout.application_picker_element;
    public static int application_state_picker_dialog = com.torteria.backoffice.R.layout.application_state_picker_dialog;
    public static int application_state_switcher = com.torteria.backoffice.R.layout.application_state_switcher;
    public static int appointment_actions = com.torteria.backoffice.R.layout.appointment_actions;
    public static int appointment_element = com.torteria.backoffice.R.layout.appointment_element;
    public static int appointment_footer = com.torteria.backoffice.R.layout.appointment_footer;
    public static int appointment_header = com.torteria.backoffice.R.layout.appointment_header;
    public static int bell_item = com.torteria.backoffice.R.layout.bell_item;
    public static int bell_items = com.torteria.backoffice.R.layout.bell_items;
    public static int candidate_actions = com.torteria.backoffice.R.layout.candidate_actions;
    public static int candidate_actions_view = com.torteria.backoffice.R.layout.candidate_actions_view;
    public static int candidate_drawer_header = com.torteria.backoffice.R.layout.candidate_drawer_header;
    public static int candidate_screen_list_view_footer = com.torteria.backoffice.R.layout.candidate_screen_list_view_footer;
    public static int child_recycler = com.torteria.backoffice.R.layout.child_recycler;
    public static int child_recycler_job_screening = com.torteria.backoffice.R.layout.child_recycler_job_screening;
    public static int child_recycler_review_reminder = com.torteria.backoffice.R.layout.child_recycler_review_reminder;
    public static int contact_details_element = com.torteria.backoffice.R.layout.contact_details_element;
    /**
     * Same name as IdResources.date_and_time_picker. A file that statically imports both classes
     * must qualify this name, or the unqualified reference is ambiguous and fails to compile.
     */
    public static int date_and_time_picker = com.torteria.backoffice.R.layout.date_and_time_picker;
    public static int dialog_base_layout = com.torteria.backoffice.R.layout.dialog_base_layout;
    public static int dialog_list_item = com.torteria.backoffice.R.layout.dialog_list_item;
    public static int dialog_list_title = com.torteria.backoffice.R.layout.dialog_list_title;
    public static int dialog_presets = com.torteria.backoffice.R.layout.dialog_presets;
    public static int dialog_progress = com.torteria.backoffice.R.layout.dialog_progress;
    public static int dialog_simple = com.torteria.backoffice.R.layout.dialog_simple;
    public static int dialog_templates = com.torteria.backoffice.R.layout.dialog_templates;
    public static int dialog_update = com.torteria.backoffice.R.layout.dialog_update;
    /**
     * error_layout names a layout here and a view id in IdResources. Each class's field reads its
     * own R member, so the two ints are unrelated.
     */
    public static int error_layout = com.torteria.backoffice.R.layout.error_layout;
    public static int fake_action_bar = com.torteria.backoffice.R.layout.fake_action_bar;
    public static int fragment_action_center = com.torteria.backoffice.R.layout.fragment_action_center;
    /**
     * fragment_action_center and fragment_action_center_2 are separate fields reading separate
     * R.layout members. The suffix is simply part of the name, and nothing here relates the two
     * values.
     */
    public static int fragment_action_center_2 = com.torteria.backoffice.R.layout.fragment_action_center_2;
    public static int fragment_candidate_profile = com.torteria.backoffice.R.layout.fragment_candidate_profile;
    public static int fragment_candidate_profile_pager = com.torteria.backoffice.R.layout.fragment_candidate_profile_pager;
    public static int fragment_candidate_profiles = com.torteria.backoffice.R.layout.fragment_candidate_profiles;
    public static int fragment_dashboard = com.torteria.backoffice.R.layout.fragment_dashboard;
    public static int fragment_dashboard_home = com.torteria.backoffice.R.layout.fragment_dashboard_home;
    public static int fragment_dashboard_interviews = com.torteria.backoffice.R.layout.fragment_dashboard_interviews;
    public static int fragment_hint = com.torteria.backoffice.R.layout.fragment_hint;
    public static int fragment_interview_details = com.torteria.backoffice.R.layout.fragment_interview_details;
    public static int fragment_interviews_list = com.torteria.backoffice.R.layout.fragment_interviews_list;
    public static int fragment_interviews_scorecard = com.torteria.backoffice.R.layout.fragment_interviews_scorecard;
    public static int fragment_profile_action = com.torteria.backoffice.R.layout.fragment_profile_action;
    public static int fragment_profile_action_messages = com.torteria.backoffice.R.layout.fragment_profile_action_messages;
    public static int fragment_profile_attachment_element = com.torteria.backoffice.R.layout.fragment_profile_attachment_element;
    public static int fragment_profile_element = com.torteria.backoffice.R.layout.fragment_profile_element;
    public static int fragment_profile_header = com.torteria.backoffice.R.layout.fragment_profile_header;
    public static int fragment_profile_header_empty = com.torteria.backoffice.R.layout.fragment_profile_header_empty;
    public static int fragment_profile_subheader = com.torteria.backoffice.R.layout.fragment_profile_subheader;
    public static int fragment_profile_tags = com.torteria.backoffice.R.layout.fragment_profile_tags;
    public static int fragment_profile_top = com.torteria.backoffice.R.layout.fragment_profile_top;
    public static int fragment_scorecard_dialog = com.torteria.backoffice.R.layout.fragment_scorecard_dialog;
    public static int fragment_screening_questions = com.torteria.backoffice.R.layout.fragment_screening_questions;
    public static int fragment_settings_list = com.torteria.backoffice.R.layout.fragment_settings_list;
    public static int header_offline_mode = com.torteria.backoffice.R.layout.header_offline_mode;
    public static int hint_criterion = com.torteria.backoffice.R.layout.hint_criterion;
    public static int hint_element = com.torteria.backoffice.R.layout.hint_element;
    public static int hint_header = com.torteria.backoffice.R.layout.hint_header;
    public static int hiring_state_element = com.torteria.backoffice.R.layout.hiring_state_element;
    public static int hiring_step_element = com.torteria.backoffice.R.layout.hiring_step_element;
    public static int interviewers_header = com.torteria.backoffice.R.layout.interviewers_header;
    public static int interviews_archived = com.torteria.backoffice.R.layout.interviews_archived;
    public static int interviews_empty_state = com.torteria.backoffice.R.layout.interviews_empty_state;
    public static int interviews_footer = com.torteria.backoffice.R.layout.interviews_footer;
    public static int interviews_footer_upcoming = com.torteria.backoffice.R.layout.interviews_footer_upcoming;
    public static int interviews_hub = com.torteria.backoffice.R.layout.interviews_hub;
    public static int interviews_list_element = com.torteria.backoffice.R.layout.interviews_list_element;
    public static int interviews_list_element_pending = com.torteria.backoffice.R.layout.interviews_list_element_pending;
    public static int interviews_list_empty_state = com.torteria.backoffice.R.layout.interviews_list_empty_state;
    public static int interviews_list_header = com.torteria.backoffice.R.layout.interviews_list_header;
    /**
     * item_application_simple follows interviews_list_header because 'n' sorts before 't' at the
     * second character.
     */
    public static int item_application_simple = com.torteria.backoffice.R.layout.item_application_simple;
    public static int job_screening_configuration_dialog = com.torteria.backoffice.R.layout.job_screening_configuration_dialog;
    public static int layout_label_item = com.torteria.backoffice.R.layout.layout_label_item;
    public static int list_view_footer = com.torteria.backoffice.R.layout.list_view_footer;
    public static int list_view_footer_for_sticky_headers = com.torteria.backoffice.R.layout.list_view_footer_for_sticky_headers;
    public static int list_view_footer_small = com.torteria.backoffice.R.layout.list_view_footer_small;
    public static int list_view_observable = com.torteria.backoffice.R.layout.list_view_observable;
    public static int list_view_separator_simple = com.torteria.backoffice.R.layout.list_view_separator_simple;
    public static int loading_view = com.torteria.backoffice.R.layout.loading_view;
    public static int msg_sender = com.torteria.backoffice.R.layout.msg_sender;
    public static int msg_sender_drop_down = com.torteria.backoffice.R.layout.msg_sender_drop_down;
    public static int navigation_menu = com.torteria.backoffice.R.layout.navigation_menu;
    public static int navigation_menu_footer = com.torteria.backoffice.R.layout.navigation_menu_footer;
    public static int navigation_menu_header = com.torteria.backoffice.R.layout.navigation_menu_header;
    public static int navigation_menu_item = com.torteria.backoffice.R.layout.navigation_menu_item;
    public static int new_content_indicator = com.torteria.backoffice.R.layout.new_content_indicator;
    public static int no_connection_item = com.torteria.backoffice.R.layout.no_connection_item;
    public static int parent_recycler = com.torteria.backoffice.R.layout.parent_recycler;
    /**
     * parent_recycler and parent_recycler_3 are two independent fields. The trailing digit is only
     * part of the name.
     */
    public static int parent_recycler_3 = com.torteria.backoffice.R.layout.parent_recycler_3;
    public static int picker_preset_view = com.torteria.backoffice.R.layout.picker_preset_view;
    public static int placeholder_view = com.torteria.backoffice.R.layout.placeholder_view;
    public static int progress_download = com.torteria.backoffice.R.layout.progress_download;
    public static int progress_item = com.torteria.backoffice.R.layout.progress_item;
    public static int recipients_element = com.torteria.backoffice.R.layout.recipients_element;
    public static int recipients_picker_dialog = com.torteria.backoffice.R.layout.recipients_picker_dialog;
    public static int recycler_view_observable = com.torteria.backoffice.R.layout.recycler_view_observable;
    public static int recycler_view_separator = com.torteria.backoffice.R.layout.recycler_view_separator;
    public static int rejection_email_view = com.torteria.backoffice.R.layout.rejection_email_view;
    public static int rejection_message_composer = com.torteria.backoffice.R.layout.rejection_message_composer;
    public static int rejection_message_fragment = com.torteria.backoffice.R.layout.rejection_message_fragment;
    public static int rejection_reason_dropdown_view = com.torteria.backoffice.R.layout.rejection_reason_dropdown_view;
    public static int rejection_reason_view = com.torteria.backoffice.R.layout.rejection_reason_view;
    public static int review_fragment = com.torteria.backoffice.R.layout.review_fragment;
    public static int scorecard_element_input = com.torteria.backoffice.R.layout.scorecard_element_input;
    public static int scorecard_element_result = com.torteria.backoffice.R.layout.scorecard_element_result;
    public static int scorecard_ratingbar_input = com.torteria.backoffice.R.layout.scorecard_ratingbar_input;
    public static int scorecard_ratingbar_result = com.torteria.backoffice.R.layout.scorecard_ratingbar_result;
    public static int scorecard_section_element = com.torteria.backoffice.R.layout.scorecard_section_element;
    public static int scorecard_section_header = com.torteria.backoffice.R.layout.scorecard_section_header;
    public static int screening_questions_list_item = com.torteria.backoffice.R.layout.screening_questions_list_item;
    public static int search_action_view = com.torteria.backoffice.R.layout.search_action_view;
    public static int setting_element_layout = com.torteria.backoffice.R.layout.setting_element_layout;
    public static int stacked_avatars_layout = com.torteria.backoffice.R.layout.stacked_avatars_layout;
    public static int sticky_header = com.torteria.backoffice.R.layout.sticky_header;
    public static int template_item_view = com.torteria.backoffice.R.layout.template_item_view;
    public static int toolbar_actionbar = com.torteria.backoffice.R.layout.toolbar_actionbar;
    public static int toolbar_actionbar_dark = com.torteria.backoffice.R.layout.toolbar_actionbar_dark;
    /**
     * toolbar_approval_detail and toolbar_approval_details differ by one trailing letter, yet they
     * are distinct fields reading distinct R.layout members. Picking the wrong one compiles
     * without complaint.
     */
    public static int toolbar_approval_detail = com.torteria.backoffice.R.layout.toolbar_approval_detail;
    public static int toolbar_approval_details = com.torteria.backoffice.R.layout.toolbar_approval_details;
    public static int toolbar_interview = com.torteria.backoffice.R.layout.toolbar_interview;
    public static int widget_employee_label = com.torteria.backoffice.R.layout.widget_employee_label;
    /**
     * As the last initializer, widget_tags is assigned after all the others during class
     * initialization. The JVM runs that initialization once, on the first access to any field
     * here.
     */
    public static int widget_tags = com.torteria.backoffice.R.layout.widget_tags;
}

/*
 * Copies view-id values from the generated R.id class into public static int fields of
 * IdResources, one field per name, so other code can read an id as IdResources.name instead of
 * R.id.name. Each initializer is a single read of the R.id member with the identical name. All of
 * them run together, in source order, when IdResources is first initialized. The class has no
 * methods and no state beyond these fields. Since none is final, a value stays as read from R.id
 * only until some caller assigns the field.
 */
package com.torteria.backoffice;

/**
 * Abstract only so that it cannot be created with new. It can still be subclassed, and every
 * member is static, so callers go through the class name. No field is final, so none is a
 * compile-time constant. As a result javac does not inline the values, and none can appear as a
 * case label in a switch statement. Dispatching on these ids therefore needs an if/else chain or a
 * map.
 */
public abstract class IdResources {
    /**
     * Each initializer reads R.id once, at class initialization, and the field keeps that int from
     * then on. Assigning IdResources.accept_btn later changes only this copy: every later reader
     * of IdResources.accept_btn sees the new value, while R.id.accept_btn is untouched. If R.id
     * stops declaring a name used here, this file no longer compiles at that initializer. Removing
     * or renaming an id resource must therefore be matched by removing or renaming its field.
     */
    public static int accept_btn = com.torteria.backoffice.R.id.accept_btn;
    public static int action_announcement = com.torteria.backoffice.R.id.action_announcement;
    public static int action_confirm = com.torteria.backoffice.R.id.action_confirm;
    /**
     * Writes to these fields are plain, non-volatile stores. A value assigned later from one
     * thread is not guaranteed to be seen by another thread without synchronization. The values
     * set during class initialization are visible to every thread that uses the class, because
     * initialization happens before any such use.
     */
    public static int action_info = com.torteria.backoffice.R.id.action_info;
    public static int action_make_referrals = com.torteria.backoffice.R.id.action_make_referrals;
    public static int action_notification = com.torteria.backoffice.R.id.action_notification;
    public static int action_open_externally = com.torteria.backoffice.R.id.action_open_externally;
    public static int action_profile = com.torteria.backoffice.R.id.action_profile;
    public static int action_view = com.torteria.backoffice.R.id.action_view;
    /**
     * The fields run in ASCII order of their names, where digits and uppercase letters sort before
     * the underscore and the underscore sorts before lowercase letters. That is why actions
     * follows action_view: at the seventh character '_' (0x5F) comes before 's' (0x73).
     */
    public static int actions = com.torteria.backoffice.R.id.actions;
    public static int actions_container = com.torteria.backoffice.R.id.actions_container;
    public static int answer = com.torteria.backoffice.R.id.answer;
    /**
     * applicationRejectDeepLink precedes application_spinner because 'R' (0x52) sorts before '_'
     * (0x5F). The same comparison puts candidateDetailsDeepLink ahead of candidate_actions_view.
     * Field names copy the R.id names exactly, case included, so a mixed-case field must match a
     * mixed-case id.
     */
    public static int applicationRejectDeepLink = com.torteria.backoffice.R.id.applicationRejectDeepLink;
    public static int application_spinner = com.torteria.backoffice.R.id.application_spinner;
    public static int application_state_bar = com.torteria.backoffice.R.id.application_state_bar;
    public static int application_state_bar_overlay = com.torteria.backoffice.R.id.application_state_bar_overlay;
    public static int application_state_bar_primary_state = com.torteria.backoffice.R.id.application_state_bar_primary_state;
    public static int application_state_bar_secondary_state = com.torteria.backoffice.R.id.application_state_bar_secondary_state;
    public static int application_state_container = com.torteria.backoffice.R.id.application_state_container;
    public static int attachment_icon = com.torteria.backoffice.R.id.attachment_icon;
    public static int attachment_layout = com.torteria.backoffice.R.id.attachment_layout;
    public static int attachment_long_divider = com.torteria.backoffice.R.id.attachment_long_divider;
    public static int attachment_original_name = com.torteria.backoffice.R.id.attachment_original_name;
    public static int attachment_short_divider = com.torteria.backoffice.R.id.attachment_short_divider;
    public static int attachment_type = com.torteria.backoffice.R.id.attachment_type;
    public static int avatar = com.torteria.backoffice.R.id.avatar;
    /**
     * avatar_1 through avatar_5 are five independent fields with no array behind them. Code that
     * picks one by position, say index 2 for avatar_3, must map the index to the field itself. A
     * sixth slot needs both a new id resource and a new field here.
     */
    public static int avatar_1 = com.torteria.backoffice.R.id.avatar_1;
    public static int avatar_2 = com.torteria.backoffice.R.id.avatar_2;
    public static int avatar_3 = com.torteria.backoffice.R.id.avatar_3;
    public static int avatar_4 = com.torteria.backoffice.R.id.avatar_4;
    public static int avatar_5 = com.torteria.backoffice.R.id.avatar_5;
    public static int avatar_placeholder = com.torteria.backoffice.R.id.avatar_placeholder;
    public static int bar = com.torteria.backoffice.R.id.bar;
    public static int barrier3 = com.torteria.backoffice.R.id.barrier3;
    public static int bg_view = com.torteria.backoffice.R.id.bg_view;
    public static int blur = com.torteria.backoffice.R.id.blur;
    public static int bottom_separator = com.torteria.backoffice.R.id.bottom_separator;
    public static int buttons = com.torteria.backoffice.R.id.buttons;
    public static int cancel_btn = com.torteria.backoffice.R.id.cancel_btn;
    public static int candidateDetailsDeepLink = com.torteria.backoffice.R.id.candidateDetailsDeepLink;
    public static int candidateReviewDeepLink = com.torteria.backoffice.R.id.candidateReviewDeepLink;
    /**
     * A field named candidate_actions_view also exists in LayoutResources, where it holds
     * R.layout.candidate_actions_view. The two hold different resource types, so the owning class,
     * not the name, decides which value is meant. Both are plain int, so the compiler cannot catch
     * one passed where the other is expected.
     */
    public static int candidate_actions_view = com.torteria.backoffice.R.id.candidate_actions_view;
    public static int candidate_activity = com.torteria.backoffice.R.id.candidate_activity;
    public static int candidate_name = com.torteria.backoffice.R.id.candidate_name;
    public static int candidate_pager_fragment = com.torteria.backoffice.R.id.candidate_pager_fragment;
    public static int candidate_screen_fragment = com.torteria.backoffice.R.id.candidate_screen_fragment;
    public static int card_view = com.torteria.backoffice.R.id.card_view;
    public static int child_imageView = com.torteria.backoffice.R.id.child_imageView;
    public static int child_textView = com.torteria.backoffice.R.id.child_textView;
    public static int chip_view = com.torteria.backoffice.R.id.chip_view;
    public static int close_btn = com.torteria.backoffice.R.id.close_btn;
    public static int comment = com.torteria.backoffice.R.id.comment;
    public static int comment_input = com.torteria.backoffice.R.id.comment_input;
    public static int contact_ico = com.torteria.backoffice.R.id.contact_ico;
    public static int contact_title = com.torteria.backoffice.R.id.contact_title;
    public static int container = com.torteria.backoffice.R.id.container;
    public static int container_2 = com.torteria.backoffice.R.id.container_2;
    public static int content = com.torteria.backoffice.R.id.content;
    public static int cv_progress_bar = com.torteria.backoffice.R.id.cv_progress_bar;
    public static int dashboard_fragment = com.torteria.backoffice.R.id.dashboard_fragment;
    public static int date = com.torteria.backoffice.R.id.date;
    /**
     * Shares its name with LayoutResources.date_and_time_picker. A file that statically imports
     * both IdResources.* and LayoutResources.* gets a compile error on any unqualified use of
     * date_and_time_picker, because the reference is ambiguous. Qualifying the name with its class
     * avoids this.
     */
    public static int date_and_time_picker = com.torteria.backoffice.R.id.date_and_time_picker;
    public static int date_picker_label = com.torteria.backoffice.R.id.date_picker_label;
    public static int decline_btn = com.torteria.backoffice.R.id.decline_btn;
    public static int description = com.torteria.backoffice.R.id.description;
    public static int details = com.torteria.backoffice.R.id.details;
    public static int details_line_1 = com.torteria.backoffice.R.id.details_line_1;
    public static int details_line_2 = com.torteria.backoffice.R.id.details_line_2;
    public static int details_switcher = com.torteria.backoffice.R.id.details_switcher;
    public static int details_view = com.torteria.backoffice.R.id.details_view;
    public static int dialog_button_cancel = com.torteria.backoffice.R.id.dialog_button_cancel;
    public static int dialog_button_ok = com.torteria.backoffice.R.id.dialog_button_ok;
    public static int dialog_list = com.torteria.backoffice.R.id.dialog_list;
    public static int dialog_message = com.torteria.backoffice.R.id.dialog_message;
    public static int dialog_title = com.torteria.backoffice.R.id.dialog_title;
    public static int dialog_update_button_cancel = com.torteria.backoffice.R.id.dialog_update_button_cancel;
    public static int dialog_update_button_ok = com.torteria.backoffice.R.id.dialog_update_button_ok;
    public static int dialog_update_message = com.torteria.backoffice.R.id.dialog_update_message;
    public static int dialog_update_title = com.torteria.backoffice.R.id.dialog_update_title;
    public static int divider = com.torteria.backoffice.R.id.divider;
    public static int drawer = com.torteria.backoffice.R.id.drawer;
    public static int drawer_header = com.torteria.backoffice.R.id.drawer_header;
    public static int drawer_layout = com.torteria.backoffice.R.id.drawer_layout;
    public static int drawer_list = com.torteria.backoffice.R.id.drawer_list;
    public static int employee_label = com.torteria.backoffice.R.id.employee_label;
    /**
     * empty_state through empty_state_text are eight separate ids. A name that is a prefix of
     * another, such as empty_state of empty_state_button, sorts first.
     */
    public static int empty_state = com.torteria.backoffice.R.id.empty_state;
    public static int empty_state_button = com.torteria.backoffice.R.id.empty_state_button;
    public static int empty_state_hint = com.torteria.backoffice.R.id.empty_state_hint;
    public static int empty_state_icon = com.torteria.backoffice.R.id.empty_state_icon;
    public static int empty_state_image = com.torteria.backoffice.R.id.empty_state_image;
    public static int empty_state_layout = com.torteria.backoffice.R.id.empty_state_layout;
    public static int empty_state_message = com.torteria.backoffice.R.id.empty_state_message;
    public static int empty_state_text = com.torteria.backoffice.R.id.empty_state_text;
    public static int error_image = com.torteria.backoffice.R.id.error_image;
    /**
     * error_layout here is a view id, while LayoutResources.error_layout is a layout of the same
     * name. The same id/layout name pairing holds for fake_action_bar, loading_view,
     * placeholder_view, stacked_avatars_layout, toolbar_actionbar, new_content_indicator,
     * rejection_email_view, fragment_profile_action, fragment_profile_element and
     * candidate_actions_view.
     */
    public static int error_layout = com.torteria.backoffice.R.id.error_layout;
    public static int error_subtitle = com.torteria.backoffice.R.id.error_subtitle;
    public static int error_title = com.torteria.backoffice.R.id.error_title;
    public static int error_view = com.torteria.backoffice.R.id.error_view;
    public static int expand_indicator = com.torteria.backoffice.R.id.expand_indicator;
    public static int fading_edge_top = com.torteria.backoffice.R.id.fading_edge_top;
    public static int fake_action_bar = com.torteria.backoffice.R.id.fake_action_bar;
    public static int fake_action_bar_title = com.torteria.backoffice.R.id.fake_action_bar_title;
    public static int fake_status_bar = com.torteria.backoffice.R.id.fake_status_bar;
    public static int first_element = com.torteria.backoffice.R.id.first_element;
    public static int fragment_dravotia_agrees_avatars = com.torteria.backoffice.R.id.fragment_dravotia_agrees_avatars;
    public static int fragment_profile_action = com.torteria.backoffice.R.id.fragment_profile_action;
    public static int fragment_profile_action_details = com.torteria.backoffice.R.id.fragment_profile_action_details;
    public static int fragment_profile_action_title = com.torteria.backoffice.R.id.fragment_profile_action_title;
    public static int fragment_profile_element = com.torteria.backoffice.R.id.fragment_profile_element;
    public static int fragment_profile_element_description = com.torteria.backoffice.R.id.fragment_profile_element_description;
    public static int fragment_profile_element_description_section = com.torteria.backoffice.R.id.fragment_profile_element_description_section;
    public static int fragment_profile_element_divider_long = com.torteria.backoffice.R.id.fragment_profile_element_divider_long;
    public static int fragment_profile_element_divider_short = com.torteria.backoffice.R.id.fragment_profile_element_divider_short;
    public static int fragment_profile_element_expand_indicator = com.torteria.backoffice.R.id.fragment_profile_element_expand_indicator;
    public static int fragment_profile_element_subtitle_1 = com.torteria.backoffice.R.id.fragment_profile_element_subtitle_1;
    public static int fragment_profile_element_subtitle_2 = com.torteria.backoffice.R.id.fragment_profile_element_subtitle_2;
    public static int fragment_profile_element_title = com.torteria.backoffice.R.id.fragment_profile_element_title;
    public static int fragment_profile_header_title = com.torteria.backoffice.R.id.fragment_profile_header_title;
    public static int fragment_profile_rating_stars = com.torteria.backoffice.R.id.fragment_profile_rating_stars;
    public static int fragment_profile_top_candidate_avatar = com.torteria.backoffice.R.id.fragment_profile_top_candidate_avatar;
    public static int fragment_profile_top_job_location = com.torteria.backoffice.R.id.fragment_profile_top_job_location;
    public static int from_label = com.torteria.backoffice.R.id.from_label;
    /**
     * guideline9 is listed after guideline14, not before guideline10, because the order compares
     * characters one at a time and '1' sorts before '9'. The numbers inside these names are not
     * sorted as numbers.
     */
    public static int guideline10 = com.torteria.backoffice.R.id.guideline10;
    public static int guideline11 = com.torteria.backoffice.R.id.guideline11;
    public static int guideline12 = com.torteria.backoffice.R.id.guideline12;
    public static int guideline13 = com.torteria.backoffice.R.id.guideline13;
    public static int guideline14 = com.torteria.backoffice.R.id.guideline14;
    public static int guideline9 = com.torteria.backoffice.R.id.guideline9;
    public static int hint_element_separator = com.torteria.backoffice.R.id.hint_element_separator;
    public static int hint_element_text = com.torteria.backoffice.R.id.hint_element_text;
    public static int hinted_list_view = com.torteria.backoffice.R.id.hinted_list_view;
    public static int hiring_dashboard = com.torteria.backoffice.R.id.hiring_dashboard;
    public static int hiring_notifications = com.torteria.backoffice.R.id.hiring_notifications;
    public static int hiring_profile = com.torteria.backoffice.R.id.hiring_profile;
    public static int icon = com.torteria.backoffice.R.id.icon;
    public static int interview_criteria_name = com.torteria.backoffice.R.id.interview_criteria_name;
    public static int item = com.torteria.backoffice.R.id.item;
    public static int item_confirm_action = com.torteria.backoffice.R.id.item_confirm_action;
    public static int item_confirm_rejection = com.torteria.backoffice.R.id.item_confirm_rejection;
    public static int item_message_template = com.torteria.backoffice.R.id.item_message_template;
    public static int iv_icon = com.torteria.backoffice.R.id.iv_icon;
    /**
     * jobScreening_icon precedes job_location because at the fourth character 'S' (0x53) sorts
     * before '_' (0x5F). The same rule puts reviewReminder_action before review_btn. It also puts
     * screen_title before screeningQuestions, because '_' sorts before 'i'.
     */
    public static int jobScreening_icon = com.torteria.backoffice.R.id.jobScreening_icon;
    public static int jobScreening_subtitle = com.torteria.backoffice.R.id.jobScreening_subtitle;
    public static int jobScreening_title = com.torteria.backoffice.R.id.jobScreening_title;
    public static int job_location = com.torteria.backoffice.R.id.job_location;
    public static int job_location_label = com.torteria.backoffice.R.id.job_location_label;
    public static int job_title = com.torteria.backoffice.R.id.job_title;
    public static int key = com.torteria.backoffice.R.id.key;
    public static int label = com.torteria.backoffice.R.id.label;
    public static int label_1 = com.torteria.backoffice.R.id.label_1;
    public static int label_2 = com.torteria.backoffice.R.id.label_2;
    public static int layout = com.torteria.backoffice.R.id.layout;
    public static int line_1 = com.torteria.backoffice.R.id.line_1;
    public static int line_2 = com.torteria.backoffice.R.id.line_2;
    public static int line_3 = com.torteria.backoffice.R.id.line_3;
    public static int line_4 = com.torteria.backoffice.R.id.line_4;
    public static int list = com.torteria.backoffice.R.id.list;
    public static int list_view = com.torteria.backoffice.R.id.list_view;
    public static int ll_star_rating = com.torteria.backoffice.R.id.ll_star_rating;
    public static int loading_indicator = com.torteria.backoffice.R.id.loading_indicator;
    public static int loading_view = com.torteria.backoffice.R.id.loading_view;
    public static int lock = com.torteria.backoffice.R.id.lock;
    public static int login = com.torteria.backoffice.R.id.login;
    public static int main_activity_toolbar = com.torteria.backoffice.R.id.main_activity_toolbar;
    public static int menu_item_settings = com.torteria.backoffice.R.id.menu_item_settings;
    public static int menu_read_all = com.torteria.backoffice.R.id.menu_read_all;
    public static int message_btn = com.torteria.backoffice.R.id.message_btn;
    public static int message_input = com.torteria.backoffice.R.id.message_input;
    /**
     * mobile_navigation and mobile_settings are also names in NavigationResources, which reads
     * them from R.navigation rather than R.id. Each class holds its own int for its own resource
     * type, and nothing here ties the two values together.
     */
    public static int mobile_navigation = com.torteria.backoffice.R.id.mobile_navigation;
    public static int mobile_settings = com.torteria.backoffice.R.id.mobile_settings;
    public static int name = com.torteria.backoffice.R.id.name;
    public static int nav_host_fragment = com.torteria.backoffice.R.id.nav_host_fragment;
    /**
     * nav_host_fragment_activity_dashboard and nav_host_fragment are separate ids with separate
     * values, and the shorter name sorts first. nav_view follows both because '_' sorts before
     * 'v', and navigate_to_profile_activity follows all three because '_' sorts before 'i'.
     */
    public static int nav_host_fragment_activity_dashboard = com.torteria.backoffice.R.id.nav_host_fragment_activity_dashboard;
    public static int nav_view = com.torteria.backoffice.R.id.nav_view;
    public static int navigate_to_profile_activity = com.torteria.backoffice.R.id.navigate_to_profile_activity;
    public static int navigation_approvals = com.torteria.backoffice.R.id.navigation_approvals;
    public static int navigation_drawer = com.torteria.backoffice.R.id.navigation_drawer;
    public static int navigation_home = com.torteria.backoffice.R.id.navigation_home;
    public static int navigation_interviews = com.torteria.backoffice.R.id.navigation_interviews;
    public static int navigation_jobs = com.torteria.backoffice.R.id.navigation_jobs;
    public static int navigation_people = com.torteria.backoffice.R.id.navigation_people;
    public static int navigation_people_v2 = com.torteria.backoffice.R.id.navigation_people_v2;
    public static int new_content_indicator = com.torteria.backoffice.R.id.new_content_indicator;
    public static int new_counter_indicator_label = com.torteria.backoffice.R.id.new_counter_indicator_label;
    public static int new_counter_indicator_view = com.torteria.backoffice.R.id.new_counter_indicator_view;
    public static int next = com.torteria.backoffice.R.id.next;
    public static int notification_fragment = com.torteria.backoffice.R.id.notification_fragment;
    public static int outage_btn_retry = com.torteria.backoffice.R.id.outage_btn_retry;
    public static int outage_btn_visit = com.torteria.backoffice.R.id.outage_btn_visit;
    public static int outage_screen_progress = com.torteria.backoffice.R.id.outage_screen_progress;
    public static int parent_view = com.torteria.backoffice.R.id.parent_view;
    public static int picker = com.torteria.backoffice.R.id.picker;
    public static int placeholder = com.torteria.backoffice.R.id.placeholder;
    public static int placeholder_error_view = com.torteria.backoffice.R.id.placeholder_error_view;
    public static int placeholder_view = com.torteria.backoffice.R.id.placeholder_view;
    public static int prev = com.torteria.backoffice.R.id.prev;
    public static int profile_activity = com.torteria.backoffice.R.id.profile_activity;
    public static int progress_bar = com.torteria.backoffice.R.id.progress_bar;
    public static int ptr_layout = com.torteria.backoffice.R.id.ptr_layout;
    public static int qr_action_call = com.torteria.backoffice.R.id.qr_action_call;
    public static int qr_action_message = com.torteria.backoffice.R.id.qr_action_message;
    public static int qr_action_note = com.torteria.backoffice.R.id.qr_action_note;
    public static int qr_action_note_compound_view = com.torteria.backoffice.R.id.qr_action_note_compound_view;
    public static int qr_action_rate = com.torteria.backoffice.R.id.qr_action_rate;
    public static int qr_action_reject = com.torteria.backoffice.R.id.qr_action_reject;
    public static int question = com.torteria.backoffice.R.id.question;
    /**
     * StringResources also declares questions_counter, but there the value is an int literal
     * rather than a read from R. The two fields are unrelated ints that share only a name.
     */
    public static int questions_counter = com.torteria.backoffice.R.id.questions_counter;
    public static int rate_comment = com.torteria.backoffice.R.id.rate_comment;
    public static int rate_overall_rating = com.torteria.backoffice.R.id.rate_overall_rating;
    public static int rate_overall_rating_compound_drawable = com.torteria.backoffice.R.id.rate_overall_rating_compound_drawable;
    public static int rate_overall_rating_label = com.torteria.backoffice.R.id.rate_overall_rating_label;
    public static int rating_activity =com.torteria.backoffice.R.id.rating_activity;
    public static int rating_bar = com.torteria.backoffice.R.id.rating_bar;
    public static int reapplied_label = com.torteria.backoffice.R.id.reapplied_label;
    public static int reason_spinner = com.torteria.backoffice.R.id.reason_spinner;
    public static int recipient_avatar = com.torteria.backoffice.R.id.recipient_avatar;
    public static int recipient_item = com.torteria.backoffice.R.id.recipient_item;
    public static int recipient_name = com.torteria.backoffice.R.id.recipient_name;
    public static int recipients_message = com.torteria.backoffice.R.id.recipients_message;
    public static int recycler_view = com.torteria.backoffice.R.id.recycler_view;
    public static int rejection_activity = com.torteria.backoffice.R.id.rejection_activity;
    public static int rejection_email_view = com.torteria.backoffice.R.id.rejection_email_view;
    public static int rejection_reason_name = com.torteria.backoffice.R.id.rejection_reason_name;
    public static int resume_btn = com.torteria.backoffice.R.id.resume_btn;
    public static int reviewReminder_action = com.torteria.backoffice.R.id.reviewReminder_action;
    public static int reviewReminder_avatar = com.torteria.backoffice.R.id.reviewReminder_avatar;
    public static int reviewReminder_candidateName = com.torteria.backoffice.R.id.reviewReminder_candidateName;
    public static int reviewReminder_date = com.torteria.backoffice.R.id.reviewReminder_date;
    public static int reviewReminder_description = com.torteria.backoffice.R.id.reviewReminder_description;
    public static int reviewReminder_jobTitle = com.torteria.backoffice.R.id.reviewReminder_jobTitle;
    public static int review_btn = com.torteria.backoffice.R.id.review_btn;
    public static int rl_loading_view = com.torteria.backoffice.R.id.rl_loading_view;
    public static int rl_progress_view = com.torteria.backoffice.R.id.rl_progress_view;
    public static int root_view = com.torteria.backoffice.R.id.root_view;
    public static int rv_child = com.torteria.backoffice.R.id.rv_child;
    public static int rv_hint = com.torteria.backoffice.R.id.rv_hint;
    public static int rv_parent = com.torteria.backoffice.R.id.rv_parent;
    public static int rv_placeholder = com.torteria.backoffice.R.id.rv_placeholder;
    public static int rv_scorecard_input = com.torteria.backoffice.R.id.rv_scorecard_input;
    public static int rv_sectionName = com.torteria.backoffice.R.id.rv_sectionName;
    public static int rv_settings = com.torteria.backoffice.R.id.rv_settings;
    public static int rv_swipeRefresh = com.torteria.backoffice.R.id.rv_swipeRefresh;
    public static int scorecard_btn = com.torteria.backoffice.R.id.scorecard_btn;
    public static int scorecard_criteria_hint = com.torteria.backoffice.R.id.scorecard_criteria_hint;
    public static int scorecard_header = com.torteria.backoffice.R.id.scorecard_header;
    public static int scorecard_layout_separator_bottom = com.torteria.backoffice.R.id.scorecard_layout_separator_bottom;
    public static int scorecard_list = com.torteria.backoffice.R.id.scorecard_list;
    public static int scorecard_rating_bar = com.torteria.backoffice.R.id.scorecard_rating_bar;
    public static int screen_title = com.torteria.backoffice.R.id.screen_title;
    public static int screeningQuestions = com.torteria.backoffice.R.id.screeningQuestions;
    public static int screening_questions_activity = com.torteria.backoffice.R.id.screening_questions_activity;
    public static int search_input = com.torteria.backoffice.R.id.search_input;
    public static int section_email = com.torteria.backoffice.R.id.section_email;
    public static int section_job_screenings = com.torteria.backoffice.R.id.section_job_screenings;
    public static int section_reason = com.torteria.backoffice.R.id.section_reason;
    public static int section_review_reminders = com.torteria.backoffice.R.id.section_review_reminders;
    public static int section_switch = com.torteria.backoffice.R.id.section_switch;
    public static int section_time = com.torteria.backoffice.R.id.section_time;
    public static int sender_name = com.torteria.backoffice.R.id.sender_name;
    public static int separator = com.torteria.backoffice.R.id.separator;
    /**
     * separator3 sorts before separator_time_section because '3' (0x33) comes before '_' (0x5F).
     */
    public static int separator3 = com.torteria.backoffice.R.id.separator3;
    public static int separator_time_section = com.torteria.backoffice.R.id.separator_time_section;
    public static int settings_fragment = com.torteria.backoffice.R.id.settings_fragment;
    public static int show_all_btn = com.torteria.backoffice.R.id.show_all_btn;
    public static int spinner_indicator_view = com.torteria.backoffice.R.id.spinner_indicator_view;
    public static int stacked_avatars_layout = com.torteria.backoffice.R.id.stacked_avatars_layout;
    public static int state = com.torteria.backoffice.R.id.state;
    public static int status = com.torteria.backoffice.R.id.status;
    public static int sticky_header_title = com.torteria.backoffice.R.id.sticky_header_title;
    public static int subtitle = com.torteria.backoffice.R.id.subtitle;
    public static int subtitle_1 = com.torteria.backoffice.R.id.subtitle_1;
    public static int subtitle_2 = com.torteria.backoffice.R.id.subtitle_2;
    public static int subtitle_3 = com.torteria.backoffice.R.id.subtitle_3;
    public static int switch_email = com.torteria.backoffice.R.id.switch_email;
    public static int switcher = com.torteria.backoffice.R.id.switcher;
    public static int tags = com.torteria.backoffice.R.id.tags;
    public static int text_dashboard = com.torteria.backoffice.R.id.text_dashboard;
    public static int time = com.torteria.backoffice.R.id.time;
    public static int time_picker_label = com.torteria.backoffice.R.id.time_picker_label;
    public static int title = com.torteria.backoffice.R.id.title;
    public static int title_input = com.torteria.backoffice.R.id.title_input;
    public static int tl_home = com.torteria.backoffice.R.id.tl_home;
    public static int to_label = com.torteria.backoffice.R.id.to_label;
    public static int toggle = com.torteria.backoffice.R.id.toggle;
    public static int toolbar = com.torteria.backoffice.R.id.toolbar;
    public static int toolbar_actionbar = com.torteria.backoffice.R.id.toolbar_actionbar;
    public static int top_separator = com.torteria.backoffice.R.id.top_separator;
    public static int tv_email = com.torteria.backoffice.R.id.tv_email;
    public static int tv_label = com.torteria.backoffice.R.id.tv_label;
    public static int tv_name = com.torteria.backoffice.R.id.tv_name;
    public static int tv_rejection_reason_label = com.torteria.backoffice.R.id.tv_rejection_reason_label;
    public static int user_image = com.torteria.backoffice.R.id.user_image;
    public static int value = com.torteria.backoffice.R.id.value;
    public static int view_surface_main = com.torteria.backoffice.R.id.view_surface_main;
    /**
     * Class initialization runs every initializer in this class in source order on the first use
     * of any field. The first read of vp_home therefore also reads each R.id member above it. The
     * JVM performs that initialization once per class loader, under its own lock.
     */
    public static int vp_home = com.torteria.backoffice.R.id.vp_home;
}

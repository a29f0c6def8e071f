/*
 * Holds a flat table of named int values, one public static field per drawable name, with no
 * methods or behavior of its own. The values are set once when the class initializes and strictly
 * rise in declaration order, so no two fields share a value, but the step between neighbours
 * varies from 1 to 82. Read each value from its own field and never compute it from a neighbour.
 * The fields are not final, so any code may overwrite one at runtime, and every later reader then
 * sees the new number.
 */
package com.torteria.backoffice;

/**
 * Declared abstract with only static members, so it is never instantiated, and callers read fields
 * through the class name, as in DrawableResources.splash. None of the fields is final, so none is
 * a compile-time constant: they cannot serve as case labels in a switch and must be compared with
 * if/else instead.
 */
public abstract class DrawableResources {
    /**
     * This is the smallest value in the table. 2147483647 - 2131165227 leaves 16318420 before
     * Integer.MAX_VALUE, so adding any offset larger than that to a field here wraps to a negative
     * int.
     */
    public static int _avatar_new_candidate = 2131165227;
    /**
     * The six scorecard fields fill 2131165228 through 2131165233 without a gap: input gray, green
     * and mask come first, then the same three for result. Matching members of the two groups
     * differ by 3, e.g. 2131165228 + 3 = 2131165231, but that spacing holds only inside this
     * block.
     */
    public static int _scorecard_input_element_gray = 2131165228;
    public static int _scorecard_input_element_green = 2131165229;
    public static int _scorecard_input_mask = 2131165230;
    public static int _scorecard_result_element_gray = 2131165231;
    public static int _scorecard_result_element_green = 2131165232;
    public static int _scorecard_result_mask = 2131165233;
    public static int _star_empty = 2131165234;
    public static int _star_empty_grey = 2131165235;
    public static int _star_full = 2131165236;
    public static int _threadidentifier = 2131165237;
    /**
     * The run breaks here: _threadidentifier is 2131165237 and this field is 2131165239. The next
     * field then jumps a further 82 to 2131165321, the widest step in the table.
     */
    public static int ab_solid_smart = 2131165239;
    public static int action_abort = 2131165321;
    public static int action_center_item_selector = 2131165323;
    public static int action_read_all = 2131165324;
    public static int action_search = 2131165325;
    public static int action_selector_holo_light = 2131165326;
    public static int actionbar_bulb = 2131165327;
    public static int alarm_icon = 2131165328;
    public static int alert_outline = 2131165329;
    /**
     * The approval toolbar and transition fields, together with approvals_archives, form an
     * unbroken run of nine values from 2131165331 to 2131165339.
     */
    public static int approval_toolbar_gray = 2131165331;
    public static int approval_toolbar_green = 2131165332;
    public static int approval_toolbar_orange = 2131165333;
    public static int approval_toolbar_orange_dark = 2131165334;
    public static int approval_toolbar_selector = 2131165335;
    public static int approval_transition_green = 2131165336;
    public static int approval_transition_orange = 2131165337;
    public static int approval_transition_orange_darker = 2131165338;
    public static int approvals_archives = 2131165339;
    /**
     * The four done-button fields run 2131165343 to 2131165346. The default-button block then
     * resumes at 2131165351, which is 5 above the last done-button value.
     */
    public static int btn_cab_done_default_smart = 2131165343;
    public static int btn_cab_done_focused_smart = 2131165344;
    public static int btn_cab_done_pressed_smart = 2131165345;
    public static int btn_cab_done_smart = 2131165346;
    public static int btn_default_disabled_focused_holo_light = 2131165351;
    public static int btn_default_disabled_holo_light = 2131165352;
    public static int btn_default_focused_holo_light = 2131165353;
    public static int btn_default_holo_light = 2131165354;
    public static int btn_default_normal_holo_light = 2131165355;
    public static int btn_default_pressed_holo_light = 2131165356;
    public static int cab_background_bottom_smart = 2131165361;
    public static int cab_background_top_smart = 2131165362;
    public static int calendar_clock = 2131165363;
    public static int checkbox_blue = 2131165364;
    public static int comment_remove_outline = 2131165365;
    /**
     * divider sits 30 above comment_remove_outline (2131165365 to 2131165395), so fields that look
     * adjacent in this list are not adjacent in value.
     */
    public static int divider = 2131165395;
    public static int divider_short = 2131165396;
    public static int email_outline = 2131165398;
    public static int fade_gradient_dark = 2131165400;
    public static int fade_gradient_light = 2131165401;
    /**
     * The dravotia fields also skip, from 2131165408 to 2131165413, so agree_on plus 1 is not the
     * selector.
     */
    public static int dravotia_element_agree_off = 2131165407;
    public static int dravotia_element_agree_on = 2131165408;
    public static int dravotia_icon_selector = 2131165413;
    public static int dravotia_item_selector = 2131165414;
    public static int hiring_ic_search_gray = 2131165415;
    public static int ic_accepted = 2131165417;
    public static int ic_account_circle_black_36dp = 2131165418;
    public static int ic_account_circle_white_24dp = 2131165419;
    public static int ic_action_error = 2131165420;
    public static int ic_action_expand_dark = 2131165421;
    public static int ic_action_expand_light = 2131165422;
    public static int ic_action_hide_dark = 2131165423;
    public static int ic_action_info = 2131165424;
    public static int ic_action_overflow_button = 2131165425;
    /**
     * ic_agree_on is 2131165427, apart from dravotia_element_agree_on at 2131165408; fields with
     * similar suffixes neither share nor mirror values.
     */
    public static int ic_agree_on = 2131165427;
    public static int ic_application_locked_24px = 2131165428;
    public static int ic_application_unlocked_24px = 2131165429;
    public static int ic_approvals_empty = 2131165430;
    public static int ic_arrow_back_black_24dp = 2131165433;
    public static int ic_arrow_back_white_24dp = 2131165434;
    public static int ic_arrow_left = 2131165437;
    public static int ic_assignment_black_24dp = 2131165438;
    /**
     * A step of 19 separates ic_assignment_black_24dp (2131165438) from this field, the largest
     * gap among the ic_ fields.
     */
    public static int ic_calendar_filled = 2131165457;
    public static int ic_calendar_outlined = 2131165458;
    public static int ic_call_white_48dp = 2131165465;
    public static int ic_chat_24 = 2131165467;
    public static int ic_chat_bubble = 2131165468;
    public static int ic_check_circle_black_24dp = 2131165470;
    public static int ic_chevron_right_24dp = 2131165478;
    public static int ic_clear_white_24dp = 2131165480;
    public static int ic_clear_white_48dp = 2131165481;
    public static int ic_clipboard_filled = 2131165484;
    public static int ic_clipboard_outlined = 2131165485;
    public static int ic_close_black_24dp = 2131165488;
    public static int ic_description_black_24dp = 2131165493;
    public static int ic_description_black_36dp = 2131165494;
    public static int ic_description_white_24dp = 2131165495;
    public static int ic_done_all_white_24dp = 2131165496;
    public static int ic_done_white_24dp = 2131165497;
    public static int ic_email_black_36dp = 2131165500;
    public static int ic_email_white_24dp = 2131165501;
    public static int ic_email_white_48dp = 2131165502;
    public static int ic_empty_40dp = 2131165503;
    public static int ic_event_black_24dp = 2131165505;
    public static int ic_expand_more_white_24px = 2131165507;
    public static int ic_file_download_black_24dp = 2131165513;
    public static int ic_file_downloaded_black_24dp = 2131165514;
    public static int ic_file_filled = 2131165515;
    public static int ic_file_outlined = 2131165516;
    public static int ic_filter_white = 2131165519;
    public static int ic_generic = 2131165522;
    public static int ic_grade_black_36dp = 2131165523;
    public static int ic_home_black_24dp = 2131165524;
    public static int ic_home_filled = 2131165525;
    public static int ic_home_outlined = 2131165526;
    public static int ic_info_outline_24dp = 2131165527;
    public static int ic_info_outline_black_24dp = 2131165528;
    public static int ic_info_outline_white_24dp = 2131165529;
    public static int ic_insert_drive_file_white_24dp = 2131165531;
    public static int ic_lead = 2131165539;
    public static int ic_local_post_office_black_24dp = 2131165541;
    public static int ic_location = 2131165542;
    public static int ic_location_on_white_24px = 2131165543;
    public static int ic_mode_edit_white_24dp = 2131165552;
    public static int ic_mode_edit_white_48dp = 2131165553;
    public static int ic_more_vert_white_24dp = 2131165554;
    /**
     * Both page-navigation triples use the same layout. next_page is 2131165559, with normal and
     * pressed at +1 and +2, and previous_page repeats it at 2131165584, 2131165585 and 2131165586.
     */
    public static int ic_next_page = 2131165559;
    public static int ic_next_page_normal = 2131165560;
    public static int ic_next_page_pressed = 2131165561;
    public static int ic_notification_bulb = 2131165564;
    public static int ic_notification_new_candidate = 2131165565;
    public static int ic_open_in_new_black_24dp = 2131165567;
    public static int ic_outline_arrow_back_24 = 2131165570;
    public static int ic_outline_check_blue_24px = 2131165571;
    public static int ic_outline_more_vert_24 = 2131165572;
    public static int ic_pdf = 2131165574;
    public static int ic_pending_rejection = 2131165575;
    public static int ic_people_black_24dp = 2131165576;
    public static int ic_people_filled = 2131165577;
    public static int ic_people_outlined = 2131165578;
    public static int ic_person_add_black_24dp = 2131165579;
    public static int ic_posting_status_notposted = 2131165582;
    public static int ic_posting_status_posted = 2131165583;
    public static int ic_previous_page = 2131165584;
    public static int ic_previous_page_normal = 2131165585;
    public static int ic_previous_page_pressed = 2131165586;
    public static int ic_rejected = 2131165590;
    public static int ic_search_white_24dp = 2131165596;
    public static int ic_send_white_24dp = 2131165598;
    public static int ic_send_white_48dp = 2131165599;
    public static int ic_settings_24dp = 2131165600;
    public static int ic_settings_black_24dp = 2131165601;
    public static int ic_share_white_24dp = 2131165603;
    public static int ic_share_white_48dp = 2131165604;
    public static int ic_smart_recruiters_icon = 2131165611;
    public static int ic_smartian = 2131165613;
    public static int ic_star_white_48dp = 2131165617;
    /**
     * The seven ic_status_ fields form an unbroken run from 2131165618 to 2131165624.
     */
    public static int ic_status_cancelled = 2131165618;
    public static int ic_status_created = 2131165619;
    public static int ic_status_filled = 2131165620;
    public static int ic_status_interviewing = 2131165621;
    public static int ic_status_offer = 2131165622;
    public static int ic_status_on_hold = 2131165623;
    public static int ic_status_sourcing = 2131165624;
    public static int ic_thumb_up = 2131165627;
    public static int ic_tune_24dp = 2131165628;
    public static int ic_warning_black_24dp = 2131165637;
    public static int ic_word = 2131165638;
    public static int ic_work_white_24px = 2131165639;
    public static int inset_list_divider = 2131165641;
    public static int interview_toolbar_green = 2131165642;
    public static int item_selector = 2131165643;
    public static int item_selector_with_bgd = 2131165645;
    public static int line_divider = 2131165648;
    public static int list_focused_smart = 2131165650;
    public static int logo_and_tagline = 2131165655;
    public static int maintenance = 2131165668;
    public static int menu_dropdown_panel_smart = 2131165679;
    public static int menu_item_selector = 2131165680;
    public static int menu_item_selector_dark = 2131165681;
    /**
     * navigation_calendar_selector jumps 39 above menu_item_selector_dark (2131165681 to
     * 2131165720). The navigation run itself skips 2131165722 between the clipboard and file
     * selectors.
     */
    public static int navigation_calendar_selector = 2131165720;
    public static int navigation_clipboard_selector = 2131165721;
    public static int navigation_file_selector = 2131165723;
    public static int navigation_home_selector = 2131165724;
    public static int navigation_menu_item_selector = 2131165725;
    public static int navigation_people_selector = 2131165726;
    public static int new_content_indicator_bgd = 2131165727;
    public static int new_content_indicator_bgd_normal = 2131165728;
    public static int new_content_indicator_bgd_selected = 2131165729;
    /**
     * notification_bulb at 2131165737 is distinct from ic_notification_bulb at 2131165564 and
     * actionbar_bulb at 2131165327, so swapping one name for another changes the value read.
     */
    public static int notification_bulb = 2131165737;
    public static int pressed_background_smart = 2131165744;
    public static int quick_return_bgd = 2131165749;
    public static int ratingbar_full_empty_holo_light = 2131165750;
    public static int ratingbar_full_empty_holo_light_grey = 2131165751;
    public static int ratingbar_full_filled_holo_light = 2131165752;
    public static int ratingbar_full_holo_light = 2131165753;
    public static int recipient_hiring_team = 2131165755;
    public static int recipient_token_background = 2131165756;
    public static int recipient_token_bgd_normal = 2131165757;
    public static int recipient_token_bgd_selected = 2131165758;
    public static int round_selector = 2131165762;
    public static int rounded_bg_gray = 2131165766;
    public static int rounded_corners_bgd = 2131165769;
    /**
     * scorecard_input and scorecard_result are 2131165776 and 2131165777, far from the
     * underscore-prefixed scorecard fields at 2131165228 to 2131165233, so neither can be used to
     * reach those by offset.
     */
    public static int scorecard_input = 2131165776;
    public static int scorecard_result = 2131165777;
    public static int selectable_background_smart = 2131165779;
    /**
     * From smart_btn_check_holo_light at 2131165782 to splash at 2131165805, the values rise by
     * exactly 1 per field across the check-box, social and spinner groups. At 24 values, this is
     * the longest unbroken run in the table.
     */
    public static int smart_btn_check_holo_light = 2131165782;
    public static int smart_btn_check_off_disabled_focused_holo_light = 2131165783;
    public static int smart_btn_check_off_disabled_holo_light = 2131165784;
    public static int smart_btn_check_off_focused_holo_light = 2131165785;
    public static int smart_btn_check_off_holo_light = 2131165786;
    public static int smart_btn_check_off_pressed_holo_light = 2131165787;
    public static int smart_btn_check_on_disabled_focused_holo_light = 2131165788;
    public static int smart_btn_check_on_disabled_holo_light = 2131165789;
    public static int smart_btn_check_on_focused_holo_light = 2131165790;
    public static int smart_btn_check_on_holo_light = 2131165791;
    public static int smart_btn_check_on_pressed_holo_light = 2131165792;
    public static int social_email_on = 2131165793;
    public static int social_facebook_on = 2131165794;
    public static int social_linkedin_on = 2131165795;
    public static int social_phone_on = 2131165796;
    public static int social_skype_on = 2131165797;
    public static int social_twitter_on = 2131165798;
    public static int spinner_ab_default_smart = 2131165799;
    public static int spinner_ab_disabled_smart = 2131165800;
    public static int spinner_ab_focused_smart = 2131165801;
    public static int spinner_ab_pressed_smart = 2131165802;
    public static int spinner_background_ab_smart = 2131165803;
    public static int spinner_indicator = 2131165804;
    public static int splash = 2131165805;
    public static int tab_item_selector = 2131165807;
    /**
     * This is the largest value. The table spans 2131165810 - 2131165227 = 583 with only 221
     * fields, so mapping a value to an array slot needs an offset of 2131165227 and room for 584
     * entries, most of them unused.
     */
    public static int toolbar_shadow = 2131165810;
}

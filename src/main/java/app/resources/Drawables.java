/*
 * Maps drawable names to int values through public static, non-final fields of an abstract class,
 * all between 2131165226 and 2131165806. Because the fields are not final, they are read at run
 * time and any code may reassign them. Related names get neighbouring values in alphabetical
 * order, not declaration order.
 */
package app.resources;

public abstract class Drawables {
    /**
     * The rounded_ group runs bg_selector 2131165767, dialog 2131165770, gray_bg 2131165771,
     * green_bg 2131165772, green_drawable 2131165773.
     */
    public static int rounded_bg_selector = 2131165767;
    public static int ic_menu_white = 2131165551;
    public static int ic_search_white = 2131165595;
    public static int list_pressed_holo_light = 2131165652;
    public static int list_selector_background_transition_holo_light = 2131165653;
    public static int ic_torteria_logo = 2131165614;
    public static int splash_logo = 2131165806;
    public static int splash = 2131165805;
    public static int search_background = 2131165778;
    public static int ic_send_black_24dp = 2131165597;
    public static int menu_item_selector = 2131165680;
    public static int menu_item_selector_dark = 2131165681;
    public static int menu_item_selector_strong = 2131165682;
    public static int right_shadow = 2131165759;
    public static int hinted_list_view_shadow = 2131165406;
    public static int item_selector_with_green_bgd = 2131165646;
    public static int ic_close_24 = 2131165487;
    public static int ic_empty_list_state_icon = 2131165504;
    public static int ic_avatar_blank = 2131165439;
    public static int ic_outline_account_circle_24 = 2131165569;
    public static int ic_search_24_grey = 2131165593;
    public static int ic_chevron_down__2_ = 2131165475;
    public static int ic_share = 2131165602;
    public static int ic_mode_edit_white_24dp = 2131165552;
    public static int ic_baseline_briefcase = 2131165445;
    public static int ic_expand_up = 2131165508;
    public static int ic_expand_down = 2131165506;
    public static int rounded_dialog = 2131165770;
    public static int gray_gradient_drawable = 2131165404;
    /**
     * _avatar_blank, 2131165226, is the lowest value in the class and is a separate field from
     * ic_avatar_blank (2131165439).
     */
    public static int _avatar_blank = 2131165226;
    public static int rounded_gray_bg = 2131165771;
    public static int ic_baseline_settings_24 = 2131165454;
    public static int ic_baseline_account_circle_24 = 2131165441;
    public static int ic_baseline_location_pin = 2131165450;
    public static int ic_baseline_send_24 = 2131165453;
    public static int ic_baseline_done_24 = 2131165448;
    public static int ic_baseline_close_24 = 2131165447;
    public static int ic_baseline_arrow_forward_24 = 2131165444;
    public static int ic_baseline_arrow_back_24 = 2131165443;
    public static int ic_black_arrow_back_24 = 2131165455;
    public static int ic_baseline_search_24 = 2131165452;
    public static int ic_baseline_add_24 = 2131165442;
    public static int ic_smart_recruiters_logo = 2131165612;
    /**
     * The ab_ fields take four consecutive values: ab_bottom_solid_smart 2131165238,
     * ab_solid_smart 2131165239 (declared later), ab_solid_smart_white 2131165240,
     * ab_stacked_solid_smart 2131165241.
     */
    public static int ab_bottom_solid_smart = 2131165238;
    public static int ab_solid_smart_white = 2131165240;
    public static int ic_chevron_left = 2131165476;
    public static int ic_chevron_right = 2131165477;
    public static int ab_solid_smart = 2131165239;
    public static int cursor_drawable = 2131165389;
    public static int ab_stacked_solid_smart = 2131165241;
    public static int ic_arrow_forward_white_24dp = 2131165436;
    public static int ic_filter_variant = 2131165518;
    /**
     * The progress fields run bg 2131165745, horizontal 2131165746, primary 2131165747, secondary
     * 2131165748, so horizontal is declared last but numbered second.
     */
    public static int progress_bg_smart = 2131165745;
    public static int progress_primary_smart = 2131165747;
    public static int progress_secondary_smart = 2131165748;
    public static int progress_horizontal_smart = 2131165746;
    /**
     * The list_ fields run focused 2131165649, longpressed 2131165651, then pressed,
     * selector_background_transition and selector_disabled at 2131165652 to 2131165654.
     */
    public static int list_focused_holo = 2131165649;
    public static int list_longpressed_holo = 2131165651;
    public static int list_selector_disabled_holo_light = 2131165654;
    public static int rounded_green_bg = 2131165772;
    public static int rounded_green_drawable = 2131165773;
    public static int item_selector = 2131165643;
    public static int item_selector_green = 2131165644;
    /**
     * round_button_disabled and round_button_enabled take adjacent values, 2131165760 and
     * 2131165761.
     */
    public static int round_button_disabled = 2131165760;
    public static int round_button_enabled = 2131165761;
}

/*
 * Holds id resource values, one static int field per name, in an abstract class with no methods;
 * callers read them by name.
 */
package app.resources4;

/**
 * The fields are not final, so each read happens at run time and none can be a switch case label.
 * Branches on these ids need if/else chains.
 */
public abstract class IdRes {

    public static int access_code = 2131296272;

    /**
     * StringRes has a field with the same name but a different value: 2131296729 here, 2131951928
     * there. The class prefix decides which value a call receives.
     */
    public static int forgot_password_hint = 2131296729;

    public static int forgot_password_msg = 2131296730;

    public static int tv_dialog_message = 2131297546;

    public static int dialogInfoMessageTextView = 2131296622;

    public static int dialogInfoPositiveButton = 2131296624;

    public static int dialogInfoNegativeButton = 2131296623;

    public static int dialogInfoTitleTextView = 2131296625;

    public static int wv_login = 2131297673;

    public static int text = 2131297456;

    public static int number = 2131297134;

    public static int navigate_to_login = 2131297096;

    public static int navigate_to_loading_animation = 2131297095;

    public static int navigate_to_magic_code = 2131297097;

    public static int navigate_to_reset_password = 2131297099;

    public static int navigate_to_sso_login = 2131297100;

    public static int reset_password_fragment = 2131297220;

    /**
     * The seven gl_ fields hold the consecutive values 2131296769 through 2131296775 in
     * declaration order.
     */
    public static int gl_horizontal = 2131296769;

    public static int gl_horizontal2 = 2131296770;

    public static int gl_horizontal3 = 2131296771;

    public static int gl_vertical_left = 2131296772;

    public static int gl_vertical_left1 = 2131296773;

    public static int gl_vertical_right = 2131296774;

    public static int gl_vertical_right2 = 2131296775;

    public static int nestedScrollView = 2131297115;

    public static int tie_email = 2131297476;

    public static int tie_password = 2131297478;

    public static int tie_username = 2131297479;

    public static int tv_check_email = 2131297535;

    /**
     * reset_password_msg also exists in StringRes as 2131952361. Both are int, so passing this id
     * where a string id is expected still compiles.
     */
    public static int reset_password_msg = 2131297221;

    public static int btn_next = 2131296471;

    public static int guideline2 = 2131296791;

    public static int guideline3 = 2131296792;

    public static int guideline_top = 2131296807;

    public static int loading_animation = 2131296985;

    public static int iv_sr_logo = 2131296915;

    public static int tv_logging_in = 2131297576;

    public static int pb_logging_in = 2131297161;

    public static int iv_back = 2131296896;

    public static int introduction_fragment = 2131296884;

    public static int header_title = 2131296808;

    public static int guideline_bottom = 2131296801;

    public static int guideline_mid = 2131296805;

    public static int btn_cancel = 2131296467;

    public static int magic_code_fragment = 2131296996;

    public static int resend_code = 2131297219;

    public static int tv_invalid_email = 2131297564;

    public static int tv_invalid_password = 2131297565;

    public static int guideline6 = 2131296795;

    public static int guideline_end = 2131296804;

    public static int guideline_start = 2131296806;

    public static int pb_progress = 2131297162;

    /**
     * The values do not follow name order: v_dot_three (2131297639) lies between v_dot_one
     * (2131297638) and v_dot_two (2131297640). Sorting these ids by value therefore gives one,
     * three, two.
     */
    public static int v_dot_one = 2131297638;

    public static int v_dot_two = 2131297640;

    public static int v_dot_three = 2131297639;

    public static int cl_slider = 2131296547;

    public static int iv_slider = 2131296914;

    public static int tv_slide_text = 2131297615;

    public static int guideline7 = 2131296796;

    public static int guideline8 = 2131296797;

    public static int tv_app_description = 2131297516;

    public static int imageView = 2131296874;

    public static int login_fragment = 2131296993;

    public static int sso_login = 2131297388;

    public static int horizontal_guideline1 = 2131296851;

    public static int horizontal_guideline2 = 2131296852;

    public static int horizontal_guideline3 = 2131296853;

    public static int tab_indicator = 2131297420;

    public static int parent = 2131297151;

    public static int authentication_deeplink = 2131296411;

    /**
     * authorization_success and authorization_error share their names with StringRes entries
     * (2131951777 and 2131951776), so the class in use decides which value a caller gets.
     */
    public static int authorization_success = 2131296413;

    public static int authorization_error = 2131296412;

    public static int btn_sign_in = 2131296473;

    public static int ll_dots = 2131296970;

    public static int guideline4 = 2131296793;

    public static int guideline5 = 2131296794;

    public static int met_input_code = 2131297043;

    public static int header_view = 2131296809;

    public static int horizontal_guideline4 = 2131296854;

    public static int guideline_content_end = 2131296802;

    public static int guideline_content_start = 2131296803;

    public static int ll_credentials = 2131296968;

    public static int tv_send_reset_link = 2131297610;

    public static int tv_user_email = 2131297620;

    public static int ib_user_consent = 2131296857;

    public static int vp_slider = 2131297663;

    public static int wv_web = 2131297674;
}

/*
 * Holds string resource ids as static int fields, one per name, in an abstract class with no
 * methods; callers read them by name.
 */
package app.resources4;

/**
 * The fields are not final, so none is a compile-time constant or a valid switch case label.
 */
public abstract class StringRes {

    public static int access_code_sent = 2131951643;

    public static int check_email = 2131951820;

    public static int check_email_for_link = 2131951821;

    public static int reset_password_text = 2131952362;

    public static int okay = 2131952225;

    public static int request_link = 2131952353;

    public static int try_again = 2131952433;

    public static int cancel = 2131951794;

    public static int resend_link = 2131952357;

    public static int log_in_in_process = 2131952053;

    public static int resend_code_success = 2131952356;

    public static int unauthorized_title = 2131952442;

    public static int unauthorized_msg = 2131952440;

    public static int request_new_code = 2131952354;

    public static int server_error_title = 2131952395;

    public static int send_another_code = 2131952392;

    public static int action_sign_in = 2131951677;

    public static int auth_failed = 2131951771;

    public static int reset_password = 2131952358;

    public static int email_error = 2131951881;

    public static int password_error = 2131952238;

    public static int sign_in = 2131952406;

    /**
     * Shares its name with IdRes.forgot_password_hint but holds 2131951928 where that field holds
     * 2131296729. Both are int, so the compiler cannot catch a mix-up between them.
     */
    public static int forgot_password_hint = 2131951928;

    public static int email = 2131951879;

    public static int password = 2131952235;

    public static int authentication_dialog_title = 2131951774;

    public static int authentication_dialog_username_hint = 2131951775;

    public static int authentication_dialog_password_hint = 2131951773;

    public static int authentication_dialog_message = 2131951772;

    public static int network_error_title = 2131952185;

    public static int network_error = 2131952184;

    public static int server_error = 2131952394;

    public static int close = 2131951823;

    public static int reset_password_email_desc_to_email = 2131952360;

    public static int reset_password_email_desc = 2131952359;

    public static int error_msg_ping_error = 2131951904;

    public static int new_auth_beta_snackbar_text = 2131952187;

    public static int new_auth_beta_snackbar_action_text = 2131952186;

    public static int email_hint = 2131951883;

    public static int password_hint = 2131952240;

    public static int next = 2131952188;

    /**
     * The three slide texts hold the consecutive values 2131952008, 2131952009 and 2131952010, in
     * first, second, third order.
     */
    public static int introduction_page_first_slide_text = 2131952008;

    public static int introduction_page_second_slide_text = 2131952009;

    public static int introduction_page_third_slide_text = 2131952010;

    public static int request_successfully_sent = 2131952355;

    public static int hiring_app_description = 2131951973;

    public static int recruiting_app_description = 2131952339;

    public static int email_desc = 2131951880;

    /**
     * Same name as IdRes.reset_password_msg (2131297221), but a different value.
     */
    public static int reset_password_msg = 2131952361;

    public static int password_empty_error = 2131952237;

    public static int unauthorized_msg_magic_code = 2131952441;

    public static int password_desc = 2131952236;

    public static int username_empty_error = 2131952525;

    /**
     * authorization_success and authorization_error also exist in IdRes with other values; check
     * which class is meant when both are in scope.
     */
    public static int authorization_success = 2131951777;

    public static int authorization_error = 2131951776;
}

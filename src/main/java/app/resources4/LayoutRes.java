/*
 * Holds layout resource ids as static int fields, one per layout name, in an abstract class with
 * no methods.
 */
package app.resources4;

/**
 * The fields are not final, so each is read at run time and none can be a switch case label.
 */
public abstract class LayoutRes {

    public static int carousel_slide_layout = 2131492984;

    public static int fragment_introduction = 2131493063;

    public static int fragment_sso_login = 2131493091;

    public static int dialog_info = 2131493017;

    public static int dialog_web_view = 2131493027;

    public static int fragment_login = 2131493071;

    public static int dialog_authentication = 2131493013;

    public static int fragment_loading_animation = 2131493070;

    public static int fragment_magic_code = 2131493072;

    public static int fragment_reset_password = 2131493086;

    public static int sr_header_view = 2131493258;
}

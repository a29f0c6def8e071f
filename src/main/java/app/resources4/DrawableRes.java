/*
 * Holds drawable resource ids as static int fields, so code can refer to each drawable by name.
 * The class is abstract and declares no methods.
 */
package app.resources4;

/**
 * The fields are not final, so they are not compile-time constants and cannot be used as switch
 * case labels.
 */
public abstract class DrawableRes {

    public static int rounded_selected_drawable = 2131165774;

    public static int rounded_transparent_drawable = 2131165775;

    public static int recall_shield2 = 2131165754;

    public static int tab_pager_selector = 2131165808;

    public static int magic_code_background = 2131165667;

    public static int ic_introduction = 2131165532;

    public static int ic_introduction_first_slide = 2131165533;

    public static int ic_introduction_second_slide = 2131165534;

    public static int ic_introduction_third_slide = 2131165535;

    public static int show_password_selector = 2131165781;

    public static int ic_eye_open = 2131165510;

    public static int ic_eye_close = 2131165509;
}

/*
 * Gives each drawable name a fixed int identifier. Names are listed alphabetically and their
 * values rise in the same order, but with gaps, so neighbouring names do not hold consecutive
 * numbers.
 */
package app.resources3;

public abstract class DrawableResources {

    /**
     * Every field is static but not final, so any code can reassign it for every user of the
     * class, and none is a compile-time constant usable as a switch case label.
     */
    public static int application_switcher_background = 2131165330;

    public static int ic_card_account_star = 2131165466;

    public static int ic_check_circle = 2131165469;

    public static int ic_check_no_circle = 2131165473;

    public static int ic_close_circle = 2131165489;

    public static int ic_dots_circle = 2131165498;

    public static int ic_email_arrow = 2131165499;

    public static int ic_facebook = 2131165511;

    public static int ic_filled_circle = 2131165517;

    public static int ic_generic = 2131165522;

    public static int ic_linkedin = 2131165540;

    public static int ic_mail = 2131165547;

    public static int ic_matchscore_placeholder = 2131165548;

    public static int ic_menu_approval_job = 2131165549;

    public static int ic_note_pencil = 2131165563;

    public static int ic_paperclip = 2131165573;

    public static int ic_pdf = 2131165574;

    public static int ic_phone = 2131165580;

    public static int ic_radio_blank = 2131165587;

    public static int ic_skype = 2131165610;

    public static int ic_star_circle = 2131165615;

    public static int ic_star_empty = 2131165616;

    public static int ic_switch = 2131165625;

    public static int ic_test = 2131165626;

    public static int ic_twitter = 2131165629;

    public static int ic_word = 2131165638;

    /**
     * Highest value here: ic_word is 2131165638, so a gap of 142 separates it from this entry.
     */
    public static int shape_light_green_round = 2131165780;
}

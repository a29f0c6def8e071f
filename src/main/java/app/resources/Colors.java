/*
 * Holds a table of named int values as public static fields, with a few unprefixed names followed
 * by a large spl_color_ set. Callers read a field such as Colors.white and pass the int on. The
 * fields are not final, so each read happens at run time and any code can overwrite a value for
 * every later reader. For the same reason none of them can be used as a switch case label. In the
 * spl_ families the values rise with the alphabetical order of the name, not the order written
 * here, so a field's position in the file says nothing about its number.
 */
package app.resources;

/**
 * Abstract only blocks direct construction with new; the implicit public constructor still allows
 * a subclass, and since every member is static an instance would add nothing.
 */
public abstract class Colors {
    /**
     * Values in this class run from 2131034144, held here, up to 2131035202 in white. No value in
     * Animations, Dimens, Drawables or Flags falls in that range, so an int from this table cannot
     * equal one from those.
     */
    public static int background_gray = 2131034144;
    public static int blue_base = 2131034158;
    /**
     * white holds the largest value in the class, above every spl_ field, although it is declared
     * third; code that ranges or sorts over these ints cannot rely on declaration order.
     */
    public static int white = 2131035202;
    public static int faded_blue = 2131034250;
    public static int rosso_corsa = 2131034953;
    public static int irish_green = 2131034285;
    public static int orange = 2131034927;
    public static int seashell = 2131034957;
    public static int cloud = 2131034183;
    public static int gray_base_medium = 2131034261;
    public static int baltic_sea = 2131034147;
    public static int light_gray = 2131034288;
    public static int black = 2131034150;
    public static int monsoon = 2131034865;
    public static int porcelain = 2131034933;
    public static int mountain_mist = 2131034866;
    public static int off_white = 2131034926;
    public static int red_haze = 2131034949;
    public static int quill_grey = 2131034945;
    public static int list_view_separator = 2131034295;
    public static int blue_action = 2131034157;
    public static int cascara = 2131034181;
    public static int dark_cyan = 2131034202;
    public static int smokey_grey = 2131034964;
    public static int light_smokey_grey = 2131034289;
    public static int divider_gray = 2131034246;
    /**
     * tab_selected_green, 2131035187, lies above the top of the spl_ run, which ends at 2131035172
     * with spl_color_text_neutral_secondary.
     */
    public static int tab_selected_green = 2131035187;
    public static int sapphire = 2131034955;
    public static int dark_turquoise = 2131034203;
    public static int frying_flower = 2131034253;
    public static int green_haze = 2131034269;
    public static int la_salle_green = 2131034287;
    public static int blue_light = 2131034160;
    public static int blue_circle = 2131034159;
    public static int orange_satisfaction = 2131034932;
    public static int orange_discontent = 2131034931;
    public static int cerulean_blue = 2131034182;
    public static int royal_azure = 2131034954;
    public static int green_darkest = 2131034268;
    public static int gravel = 2131034257;
    public static int gray_light = 2131034262;
    public static int black_cow = 2131034154;
    public static int black_lighter = 2131034156;
    /**
     * The spl_color_ fields start here and together fill every value from 2131034965 to 2131035172
     * with no gaps. They are numbered by the alphabetical order of the full name:
     * text_neutral_inverse is 2131035170, primary 2131035171 and secondary 2131035172, although
     * inverse is declared last.
     */
    public static int spl_color_text_neutral_primary = 2131035171;
    public static int spl_color_background_overlay_primary = 2131035030;
    public static int spl_color_text_neutral_secondary = 2131035172;
    public static int spl_color_text_neutral_inverse = 2131035170;
    /**
     * A family's four states take consecutive values in the order active, default, disabled,
     * hover, whatever order they are declared in; here that is 2131035157 to 2131035160. The step
     * from secondary hover (2131035164) to tertiary active (2131035166) skips 2131035165, which is
     * spl_color_text_interactive_selected_hover at the end of the class.
     */
    public static int spl_color_text_interactive_primary_active = 2131035157;
    public static int spl_color_text_interactive_primary_default = 2131035158;
    public static int spl_color_text_interactive_primary_disabled = 2131035159;
    public static int spl_color_text_interactive_primary_hover = 2131035160;
    public static int spl_color_text_interactive_secondary_active = 2131035161;
    public static int spl_color_text_interactive_secondary_default = 2131035162;
    public static int spl_color_text_interactive_secondary_disabled = 2131035163;
    public static int spl_color_text_interactive_secondary_hover = 2131035164;
    public static int spl_color_text_interactive_tertiary_active = 2131035166;
    public static int spl_color_text_interactive_tertiary_default = 2131035167;
    public static int spl_color_text_interactive_tertiary_disabled = 2131035168;
    public static int spl_color_text_interactive_tertiary_hover = 2131035169;
    /**
     * Declared default, active, hover, disabled, but numbered active 2131035088, default
     * 2131035089, disabled 2131035090, hover 2131035091. Pick a state's colour by field name,
     * because adding a fixed offset to the default value lands on the wrong state.
     */
    public static int spl_color_border_interactive_primary_default = 2131035089;
    public static int spl_color_border_interactive_primary_active = 2131035088;
    public static int spl_color_border_interactive_primary_hover = 2131035091;
    public static int spl_color_border_interactive_primary_disabled = 2131035090;
    /**
     * Shade suffixes sort as text, so grey_100 (2131035047) sits between grey_10 (2131035046) and
     * grey_20 (2131035048), and grey_5 (2131035050) sits between grey_40 and grey_60. The shade
     * number does not rise with the field's value.
     */
    public static int spl_color_background_presentational_grey_5 = 2131035050;
    public static int spl_color_background_presentational_grey_10 = 2131035046;
    public static int spl_color_background_presentational_grey_20 = 2131035048;
    public static int spl_color_background_presentational_grey_40 = 2131035049;
    public static int spl_color_background_presentational_grey_60 = 2131035051;
    public static int spl_color_background_presentational_grey_80 = 2131035052;
    public static int spl_color_background_presentational_grey_90 = 2131035053;
    public static int spl_color_background_presentational_grey_100 = 2131035047;
    /**
     * Presentational hues run in name order with no gaps: blue from 2131035031 to 2131035035, then
     * brown, green, grey, indigo and red, and finally yellow ending at 2131035070. Blue, brown,
     * green and yellow have only the shades 10 to 80, while grey, indigo and red carry extra ones.
     */
    public static int spl_color_background_presentational_blue_10 = 2131035031;
    public static int spl_color_background_presentational_blue_20 = 2131035032;
    public static int spl_color_background_presentational_blue_40 = 2131035033;
    public static int spl_color_background_presentational_blue_60 = 2131035034;
    public static int spl_color_background_presentational_blue_80 = 2131035035;
    public static int spl_color_background_presentational_red_10 = 2131035060;
    public static int spl_color_background_presentational_red_20 = 2131035061;
    public static int spl_color_background_presentational_red_40 = 2131035062;
    public static int spl_color_background_presentational_red_60 = 2131035063;
    public static int spl_color_background_presentational_red_80 = 2131035064;
    public static int spl_color_background_presentational_red_90 = 2131035065;
    /**
     * As with grey, indigo_5 is 2131035057, numbered after indigo_40 (2131035056) and before
     * indigo_60 (2131035058).
     */
    public static int spl_color_background_presentational_indigo_5 = 2131035057;
    public static int spl_color_background_presentational_indigo_10 = 2131035054;
    public static int spl_color_background_presentational_indigo_20 = 2131035055;
    public static int spl_color_background_presentational_indigo_40 = 2131035056;
    public static int spl_color_background_presentational_indigo_60 = 2131035058;
    public static int spl_color_background_presentational_indigo_80 = 2131035059;
    public static int spl_color_background_presentational_green_10 = 2131035041;
    public static int spl_color_background_presentational_green_20 = 2131035042;
    public static int spl_color_background_presentational_green_40 = 2131035043;
    public static int spl_color_background_presentational_green_60 = 2131035044;
    public static int spl_color_background_presentational_green_80 = 2131035045;
    public static int spl_color_background_presentational_yellow_10 = 2131035066;
    public static int spl_color_background_presentational_yellow_20 = 2131035067;
    public static int spl_color_background_presentational_yellow_40 = 2131035068;
    public static int spl_color_background_presentational_yellow_60 = 2131035069;
    public static int spl_color_background_presentational_yellow_80 = 2131035070;
    public static int spl_color_background_presentational_brown_10 = 2131035036;
    public static int spl_color_background_presentational_brown_20 = 2131035037;
    public static int spl_color_background_presentational_brown_40 = 2131035038;
    public static int spl_color_background_presentational_brown_60 = 2131035039;
    public static int spl_color_background_presentational_brown_80 = 2131035040;
    /**
     * Each background_interactive family holds four consecutive state values. Destructive starts
     * at 2131034994, inverse at 2131034998 and primary at 2131035002, followed by primary_subtle,
     * secondary, secondary_subtle and selected, with tertiary ending at 2131035025.
     */
    public static int spl_color_background_interactive_primary_default = 2131035003;
    public static int spl_color_background_interactive_primary_active = 2131035002;
    public static int spl_color_background_interactive_primary_hover = 2131035005;
    public static int spl_color_background_interactive_primary_disabled = 2131035004;
    /**
     * The text_interactive families start at destructive 2131035149, then inverse 2131035153,
     * primary 2131035157, secondary 2131035161 and tertiary 2131035166.
     */
    public static int spl_color_text_interactive_inverse_active = 2131035153;
    public static int spl_color_text_interactive_inverse_default = 2131035154;
    public static int spl_color_text_interactive_inverse_disabled = 2131035155;
    public static int spl_color_text_interactive_inverse_hover = 2131035156;
    /**
     * icon_interactive uses the same four-state layout: destructive starts at 2131035117, inverse
     * at 2131035121, primary at 2131035125, secondary at 2131035129 and tertiary at 2131035133.
     */
    public static int spl_color_icon_interactive_primary_active = 2131035125;
    public static int spl_color_icon_interactive_primary_default = 2131035126;
    public static int spl_color_icon_interactive_primary_disabled = 2131035127;
    public static int spl_color_icon_interactive_primary_hover = 2131035128;
    public static int spl_color_icon_interactive_secondary_active = 2131035129;
    public static int spl_color_icon_interactive_secondary_default = 2131035130;
    public static int spl_color_icon_interactive_secondary_disabled = 2131035131;
    public static int spl_color_icon_interactive_secondary_hover = 2131035132;
    /**
     * The neutral icons run disabled 2131035137, inverse 2131035138, primary 2131035139, secondary
     * 2131035140, so disabled has the lowest value although it is declared third.
     */
    public static int spl_color_icon_neutral_primary = 2131035139;
    public static int spl_color_icon_neutral_secondary = 2131035140;
    public static int spl_color_icon_neutral_disabled = 2131035137;
    /**
     * Each feedback icon type pairs a primary and a secondary, with the secondary one above its
     * primary, from error (2131035107 and 2131035108) through warning (2131035115 and 2131035116).
     */
    public static int spl_color_icon_feedback_success_primary = 2131035113;
    public static int spl_color_icon_feedback_success_secondary = 2131035114;
    public static int spl_color_icon_feedback_warning_primary = 2131035115;
    public static int spl_color_icon_feedback_warning_secondary = 2131035116;
    public static int spl_color_icon_feedback_error_primary = 2131035107;
    public static int spl_color_icon_feedback_error_secondary = 2131035108;
    public static int spl_color_icon_feedback_informative_primary = 2131035109;
    public static int spl_color_icon_feedback_informative_secondary = 2131035110;
    public static int spl_color_icon_feedback_neutral_primary = 2131035111;
    public static int spl_color_icon_feedback_neutral_secondary = 2131035112;
    public static int spl_color_icon_interactive_tertiary_active = 2131035133;
    public static int spl_color_icon_interactive_tertiary_default = 2131035134;
    public static int spl_color_icon_interactive_tertiary_disabled = 2131035135;
    public static int spl_color_icon_interactive_tertiary_hover = 2131035136;
    public static int spl_color_icon_neutral_inverse = 2131035138;
    /**
     * inverse, 2131035026, is the lowest of the neutral backgrounds although it is declared last.
     */
    public static int spl_color_background_neutral_primary = 2131035027;
    public static int spl_color_background_neutral_secondary = 2131035028;
    public static int spl_color_background_neutral_tertiary = 2131035029;
    public static int spl_color_background_neutral_inverse = 2131035026;
    /**
     * Unlike the groups above, these eighteen feedback backgrounds are declared in ascending value
     * order, 2131034965 through 2131034982. The sequential entries name five progress states
     * instead of primary, secondary and tertiary levels, and neutral has only a primary.
     */
    public static int spl_color_background_feedback_error_primary = 2131034965;
    public static int spl_color_background_feedback_error_secondary = 2131034966;
    public static int spl_color_background_feedback_error_tertiary = 2131034967;
    public static int spl_color_background_feedback_informative_primary = 2131034968;
    public static int spl_color_background_feedback_informative_secondary = 2131034969;
    public static int spl_color_background_feedback_informative_tertiary = 2131034970;
    public static int spl_color_background_feedback_neutral_primary = 2131034971;
    public static int spl_color_background_feedback_sequential_cancelled = 2131034972;
    public static int spl_color_background_feedback_sequential_finished = 2131034973;
    public static int spl_color_background_feedback_sequential_in_progress = 2131034974;
    public static int spl_color_background_feedback_sequential_not_started = 2131034975;
    public static int spl_color_background_feedback_sequential_on_hold = 2131034976;
    public static int spl_color_background_feedback_success_primary = 2131034977;
    public static int spl_color_background_feedback_success_secondary = 2131034978;
    public static int spl_color_background_feedback_success_tertiary = 2131034979;
    public static int spl_color_background_feedback_warning_primary = 2131034980;
    public static int spl_color_background_feedback_warning_secondary = 2131034981;
    public static int spl_color_background_feedback_warning_tertiary = 2131034982;
    /**
     * Border values fill 2131035071 to 2131035106 without gaps. Feedback borders are single values
     * per type, with no primary or secondary split.
     */
    public static int spl_color_border_feedback_error = 2131035071;
    public static int spl_color_border_feedback_informative = 2131035072;
    public static int spl_color_border_feedback_neutral = 2131035073;
    public static int spl_color_border_feedback_success = 2131035074;
    public static int spl_color_border_feedback_warning = 2131035075;
    /**
     * Only error and success have a feedback text colour in this class, 2131035141 and 2131035142.
     */
    public static int spl_color_text_feedback_error = 2131035141;
    public static int spl_color_text_feedback_success = 2131035142;
    /**
     * primary_subtle takes 2131035006 to 2131035009, directly after plain primary's hover at
     * 2131035005, because primary_subtle sorts after every primary_ state name.
     */
    public static int spl_color_background_interactive_primary_subtle_default = 2131035007;
    public static int spl_color_background_interactive_primary_subtle_hover = 2131035009;
    public static int spl_color_background_interactive_primary_subtle_active = 2131035006;
    public static int spl_color_background_interactive_primary_subtle_disabled = 2131035008;
    public static int spl_color_background_interactive_secondary_default = 2131035011;
    public static int spl_color_background_interactive_secondary_hover = 2131035013;
    public static int spl_color_background_interactive_secondary_active = 2131035010;
    public static int spl_color_background_interactive_secondary_disabled = 2131035012;
    public static int spl_color_background_interactive_secondary_subtle_default = 2131035015;
    public static int spl_color_background_interactive_secondary_subtle_hover = 2131035017;
    public static int spl_color_background_interactive_secondary_subtle_active = 2131035014;
    public static int spl_color_background_interactive_secondary_subtle_disabled = 2131035016;
    public static int spl_color_background_interactive_inverse_default = 2131034999;
    public static int spl_color_background_interactive_inverse_hover = 2131035001;
    public static int spl_color_background_interactive_inverse_active = 2131034998;
    public static int spl_color_background_interactive_inverse_disabled = 2131035000;
    public static int spl_color_background_interactive_destructive_default = 2131034995;
    public static int spl_color_background_interactive_destructive_hover = 2131034997;
    public static int spl_color_background_interactive_destructive_active = 2131034994;
    public static int spl_color_background_interactive_destructive_disabled = 2131034996;
    public static int spl_color_background_interactive_tertiary_default = 2131035023;
    public static int spl_color_background_interactive_tertiary_hover = 2131035025;
    public static int spl_color_background_interactive_tertiary_active = 2131035022;
    public static int spl_color_background_interactive_tertiary_disabled = 2131035024;
    public static int spl_color_background_interactive_selected_default = 2131035019;
    public static int spl_color_background_interactive_selected_hover = 2131035021;
    public static int spl_color_background_interactive_selected_active = 2131035018;
    public static int spl_color_background_interactive_selected_disabled = 2131035020;
    /**
     * The neutral borders run inverse 2131035104, primary 2131035105, secondary 2131035106.
     */
    public static int spl_color_border_neutral_primary = 2131035105;
    public static int spl_color_border_neutral_secondary = 2131035106;
    public static int spl_color_border_interactive_secondary_default = 2131035093;
    public static int spl_color_border_interactive_secondary_active = 2131035092;
    public static int spl_color_border_interactive_secondary_hover = 2131035095;
    public static int spl_color_border_interactive_secondary_disabled = 2131035094;
    public static int spl_color_border_interactive_destructive_default = 2131035084;
    public static int spl_color_border_interactive_destructive_active = 2131035083;
    public static int spl_color_border_interactive_destructive_hover = 2131035086;
    public static int spl_color_border_interactive_destructive_disabled = 2131035085;
    public static int spl_color_border_interactive_tertiary_default = 2131035101;
    public static int spl_color_border_interactive_tertiary_active = 2131035100;
    public static int spl_color_border_interactive_tertiary_hover = 2131035103;
    public static int spl_color_border_interactive_tertiary_disabled = 2131035102;
    public static int spl_color_border_neutral_inverse = 2131035104;
    public static int spl_color_border_interactive_selected_default = 2131035097;
    public static int spl_color_border_interactive_selected_hover = 2131035099;
    public static int spl_color_border_interactive_selected_active = 2131035096;
    public static int spl_color_border_interactive_selected_disabled = 2131035098;
    /**
     * focus is a single value, 2131035087, between destructive hover (2131035086) and primary
     * active (2131035088).
     */
    public static int spl_color_border_interactive_focus = 2131035087;
    public static int spl_color_icon_interactive_inverse_active = 2131035121;
    public static int spl_color_icon_interactive_inverse_default = 2131035122;
    public static int spl_color_icon_interactive_inverse_disabled = 2131035123;
    public static int spl_color_icon_interactive_inverse_hover = 2131035124;
    public static int spl_color_icon_interactive_destructive_active = 2131035117;
    public static int spl_color_icon_interactive_destructive_default = 2131035118;
    public static int spl_color_icon_interactive_destructive_disabled = 2131035119;
    public static int spl_color_icon_interactive_destructive_hover = 2131035120;
    public static int spl_color_text_interactive_destructive_active = 2131035149;
    public static int spl_color_text_interactive_destructive_default = 2131035150;
    public static int spl_color_text_interactive_destructive_disabled = 2131035151;
    public static int spl_color_text_interactive_destructive_hover = 2131035152;
    /**
     * The input backgrounds fill 2131034983 to 2131034993: active, default, disabled, error and
     * hover, then selected_ variants of those five plus selected_inverse, which has no unselected
     * twin.
     */
    public static int spl_color_background_input_default = 2131034984;
    public static int spl_color_background_input_hover = 2131034987;
    public static int spl_color_background_input_disabled = 2131034985;
    public static int spl_color_background_input_selected_default = 2131034989;
    public static int spl_color_background_input_selected_hover = 2131034992;
    public static int spl_color_background_input_selected_disabled = 2131034990;
    public static int spl_color_background_input_selected_inverse = 2131034993;
    public static int spl_color_background_input_active = 2131034983;
    public static int spl_color_background_input_selected_active = 2131034988;
    public static int spl_color_background_input_error = 2131034986;
    public static int spl_color_background_input_selected_error = 2131034991;
    /**
     * Border input has one selected value plus selected_hover instead of a full selected state
     * set, running from active 2131035076 up to selected_hover 2131035082.
     */
    public static int spl_color_border_input_default = 2131035077;
    public static int spl_color_border_input_hover = 2131035080;
    public static int spl_color_border_input_disabled = 2131035078;
    public static int spl_color_border_input_selected = 2131035081;
    public static int spl_color_border_input_selected_hover = 2131035082;
    public static int spl_color_border_input_active = 2131035076;
    public static int spl_color_border_input_error = 2131035079;
    /**
     * Text input adds a filled state, so six values run from active 2131035143 through default,
     * disabled, error and filled to hover 2131035148.
     */
    public static int spl_color_text_input_default = 2131035144;
    public static int spl_color_text_input_error = 2131035146;
    public static int spl_color_text_input_hover = 2131035148;
    public static int spl_color_text_input_disabled = 2131035145;
    public static int spl_color_text_input_filled = 2131035147;
    public static int spl_color_text_input_active = 2131035143;
    /**
     * This is the only text_interactive_selected field in the class. Its value, 2131035165, falls
     * between the secondary and tertiary text families although it is declared last.
     */
    public static int spl_color_text_interactive_selected_hover = 2131035165;
}

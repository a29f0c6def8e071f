/*
 * Keeps named int values for sizes, spacing and type metrics as public static, non-final fields,
 * so they are read at run time and any code can reassign them. Values run from 2131099734 to
 * 2131100537. Within each spl_ group they rise with the alphabetical order of the name, not the
 * written order.
 */
package app.resources;

public abstract class Dimens {
    /**
     * padding_ values run base 2131100461, large, medium, small 2131100464. Among the margins,
     * margin_40 (2131100204) comes before margin_large (2131100205).
     */
    public static int padding_base = 2131100461;
    public static int margin_small = 2131100208;
    public static int margin_medium = 2131100207;
    public static int margin_large = 2131100205;
    public static int margin_40 = 2131100204;
    public static int margin_xlarge = 2131100209;
    public static int padding_small = 2131100464;
    public static int padding_medium = 2131100463;
    public static int padding_large = 2131100462;
    public static int bottom_bar_height = 2131099742;
    public static int appbar_height = 2131099735;
    public static int shadow_height = 2131100476;
    public static int appbar_content_inset = 2131099734;
    public static int default_border_line = 2131099759;
    public static int font_medium = 2131099821;
    public static int font_small = 2131099822;
    public static int font_large = 2131099820;
    public static int button_letter_spacing = 2131099745;
    public static int button_stroke_width = 2131099746;
    /**
     * Radius numbers 1 to 3 take 2131100478 to 2131100480, and base, circle and pill follow at
     * 2131100481 to 2131100483.
     */
    public static int spl_size_border_radius_circle = 2131100482;
    public static int spl_size_border_radius_pill = 2131100483;
    public static int spl_size_border_radius_base = 2131100481;
    public static int spl_size_border_radius_1 = 2131100478;
    public static int spl_size_border_radius_2 = 2131100479;
    public static int spl_size_border_radius_3 = 2131100480;
    public static int spl_size_screen_large = 2131100490;
    public static int spl_size_screen_medium = 2131100491;
    public static int spl_size_screen_small = 2131100492;
    /**
     * spacing_10 is 2131100495, between spacing_1 (2131100494) and spacing_2 (2131100496), because
     * suffixes compare as text. spacing_05 is the lowest at 2131100493 and base the highest at
     * 2131100504.
     */
    public static int spl_size_spacing_base = 2131100504;
    public static int spl_size_spacing_05 = 2131100493;
    public static int spl_size_spacing_1 = 2131100494;
    public static int spl_size_spacing_2 = 2131100496;
    public static int spl_size_spacing_3 = 2131100497;
    public static int spl_size_spacing_4 = 2131100498;
    public static int spl_size_spacing_5 = 2131100499;
    public static int spl_size_spacing_6 = 2131100500;
    public static int spl_size_spacing_7 = 2131100501;
    public static int spl_size_spacing_8 = 2131100502;
    public static int spl_size_spacing_9 = 2131100503;
    public static int spl_size_spacing_10 = 2131100495;
    /**
     * Widths 0 to 4 take 2131100484 to 2131100488, and base follows at 2131100489 although it is
     * declared first.
     */
    public static int spl_size_border_width_base = 2131100489;
    public static int spl_size_border_width_0 = 2131100484;
    public static int spl_size_border_width_1 = 2131100485;
    public static int spl_size_border_width_2 = 2131100486;
    public static int spl_size_border_width_3 = 2131100487;
    public static int spl_size_border_width_4 = 2131100488;
    /**
     * Each typography style has a font size one below its line height, for example headline_xl at
     * 2131100520 and 2131100521. global_letter_spacing, 2131100513, sits between the body and
     * headline styles.
     */
    public static int spl_typography_global_letter_spacing = 2131100513;
    public static int spl_typography_headline_xl_font_size = 2131100520;
    public static int spl_typography_headline_xl_line_height = 2131100521;
    public static int spl_typography_headline_lg_font_size = 2131100514;
    public static int spl_typography_headline_lg_line_height = 2131100515;
    public static int spl_typography_headline_md_font_size = 2131100516;
    public static int spl_typography_headline_md_line_height = 2131100517;
    public static int spl_typography_headline_sm_font_size = 2131100518;
    public static int spl_typography_headline_sm_line_height = 2131100519;
    public static int spl_typography_label_lg_font_size = 2131100522;
    public static int spl_typography_label_lg_line_height = 2131100523;
    public static int spl_typography_label_md_font_size = 2131100524;
    public static int spl_typography_label_md_line_height = 2131100525;
    public static int spl_typography_label_sm_font_size = 2131100526;
    public static int spl_typography_label_sm_line_height = 2131100527;
    public static int spl_typography_title_xl_font_size = 2131100534;
    public static int spl_typography_title_xl_line_height = 2131100535;
    public static int spl_typography_title_lg_font_size = 2131100528;
    public static int spl_typography_title_lg_line_height = 2131100529;
    public static int spl_typography_title_md_font_size = 2131100530;
    public static int spl_typography_title_md_line_height = 2131100531;
    public static int spl_typography_title_sm_font_size = 2131100532;
    public static int spl_typography_title_sm_line_height = 2131100533;
    public static int spl_typography_title_xs_font_size = 2131100536;
    public static int spl_typography_title_xs_line_height = 2131100537;
    /**
     * body_xl is declared first here but is numbered last of the body styles, 2131100511, after
     * body_sm at 2131100509.
     */
    public static int spl_typography_body_xl_font_size = 2131100511;
    public static int spl_typography_body_xl_line_height = 2131100512;
    public static int spl_typography_body_lg_font_size = 2131100505;
    public static int spl_typography_body_lg_line_height = 2131100506;
    public static int spl_typography_body_md_font_size = 2131100507;
    public static int spl_typography_body_md_line_height = 2131100508;
    public static int spl_typography_body_sm_font_size = 2131100509;
    public static int spl_typography_body_sm_line_height = 2131100510;
}

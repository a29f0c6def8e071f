/*
 * Copies drawable resource identifiers from the generated R class into static int fields, so
 * callers can read them as DrawableIds members. The class is abstract and holds no instance state.
 * Every field is set once during class initialization. None of the fields is final, so any
 * assignment elsewhere changes what every later reader sees.
 */
package app.dravotia.res;

public abstract class DrawableIds {

    /**
     * Three scorecard result drawables: a gray and a green variant of the element, plus one mask.
     */
    public static int _scorecard_result_element_gray = R.drawable._scorecard_result_element_gray;
    public static int _scorecard_result_element_green = R.drawable._scorecard_result_element_green;
    public static int _scorecard_result_mask = R.drawable._scorecard_result_mask;

    public static int dravotia_icon_selector = R.drawable.dravotia_icon_selector;
    public static int dravotia_icon_background = R.drawable.dravotia_icon_background;

    public static int ic_visibility_everyone = R.drawable.ic_visibility_everyone;
    public static int ic_visibility_private_disabled = R.drawable.ic_visibility_private_disabled;
    public static int ic_visibility_open_disabled = R.drawable.ic_visibility_open_disabled;
    public static int ic_visibility_direct_disabled = R.drawable.ic_visibility_direct_disabled;

    /**
     * Plain action icons. Agree and scorecard each come as an _on and _off pair.
     */
    public static int ic_comment = R.drawable.ic_comment;
    public static int ic_note = R.drawable.ic_note;
    public static int ic_agree_on = R.drawable.ic_agree_on;
    public static int ic_agree_off = R.drawable.ic_agree_off;
    public static int ic_scorecard_on = R.drawable.ic_scorecard_on;
    public static int ic_scorecard_off = R.drawable.ic_scorecard_off;
    public static int ic_delete_forever_24_white = R.drawable.ic_delete_forever_24_white;

    /**
     * Element drawables repeat the comment, agree and scorecard set, again with _on and _off pairs
     * for agree and scorecard.
     */
    public static int dravotia_element_comment = R.drawable.dravotia_element_comment;
    public static int dravotia_element_agree_on = R.drawable.dravotia_element_agree_on;
    public static int dravotia_element_agree_off = R.drawable.dravotia_element_agree_off;
    public static int dravotia_element_scorecard_on = R.drawable.dravotia_element_scorecard_on;
    public static int dravotia_element_scorecard_off = R.drawable.dravotia_element_scorecard_off;

    public static int scorecard_result = R.drawable.scorecard_result;
}

/*
 * Pairs attribute-id arrays with index fields that give each attribute's position in its array.
 */
package app.circularview;

public abstract class CircularImageViewStyleable {
    /**
     * Holds the eight CircularImageViewAttr values other than circularImageViewStyle, in rising
     * order; the index fields below point into it.
     */
    public static int[] CircularImageView = {2130903166, 2130903170, 2130903171, 2130904106, 2130904108, 2130904109,
            2130904110, 2130904112};
    /**
     * This field has no initializer, so the index defaults to 0, the border slot.
     */
    public static int CircularImageView_border;
    public static int CircularImageView_border_color = 1;
    public static int CircularImageView_border_width = 2;
    public static int CircularImageView_selector = 3;
    public static int CircularImageView_selector_color = 4;
    public static int CircularImageView_selector_stroke_color = 5;
    public static int CircularImageView_selector_stroke_width = 6;
    public static int CircularImageView_shadow = 7;
    public static int[] CustomCircularImageViewTheme = {2130903266};
    public static int CustomCircularImageViewTheme_circularImageViewStyle;
}

/*
 * Holds named integer attribute identifiers as public static int fields; circularImageViewStyle,
 * 2130903266, is the one that CircularImageViewStyleable keeps apart from the other eight.
 */
package app.circularview;

public abstract class CircularImageViewAttr {
    public static int border = 2130903166;
    public static int border_color = 2130903170;
    public static int border_width = 2130903171;
    public static int circularImageViewStyle = 2130903266;
    public static int selector = 2130904106;
    public static int selector_color = 2130904108;
    public static int selector_stroke_color = 2130904109;
    public static int selector_stroke_width = 2130904110;
    public static int shadow = 2130904112;
}

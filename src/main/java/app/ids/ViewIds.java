/*
 * Holds two numeric view resource identifiers as mutable static ints.
 */
package app.ids;

public abstract class ViewIds {

    public static int edit_text = 2131296669;

    public static int float_label = 2131296726;
}

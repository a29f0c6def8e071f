/*
 * Holds one numeric layout resource identifier for the floating label as a mutable static int.
 */
package app.ids;

public abstract class FloatLabelLayoutIds {

    public static int float_label = 2131493031;
}

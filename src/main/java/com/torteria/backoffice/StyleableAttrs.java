/*
 * Holds public, non-final static attribute index fields, which default to 0, and single-element
 * int arrays.
 */
package com.torteria.backoffice;

public abstract class StyleableAttrs {
    public static int ScrimInsetsView_insetForeground;
    public static int TooltipImageButton_tooltip;
    public static int[] ScrimInsetsView = {2130903683};
    public static int[] TooltipImageButton = {2130904369};
}

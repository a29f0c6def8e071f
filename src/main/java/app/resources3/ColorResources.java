package app.resources3;

/**
 * @file ColorResources.java
 * </p>
 * This class is just declaring colors
 */
public abstract class ColorResources {
    /**
     * These fields are not final, so each use reads the current value, and any code can reassign
     * it.
     */
    public static int candidates_filters_chips_selected = 2131034176;

    public static int counter_fill_color_unselected = 2131034201;

    public static int green10 = 2131034264;
}

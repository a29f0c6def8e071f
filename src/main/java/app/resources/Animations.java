/*
 * Two mutable static ints that any code can read or reassign.
 */
package app.resources;

public abstract class Animations {
    public static int animation_hide = 2130771983;
    public static int animation_show = 2130771984;
}

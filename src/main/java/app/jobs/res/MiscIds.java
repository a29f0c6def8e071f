/*
 * Holds one mutable integer identifier for the selected filter chips.
 */
package app.jobs.res;

public abstract class MiscIds {
    public static int jobs_filters_chips_selected = 2131034286;
}

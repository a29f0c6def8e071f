/*
 * Pairs two int arrays with index fields. The ArcProgressView_ values 0 to 3 fit the four-element
 * ArcProgressView array, and the MatchScoreView_ values 0 and 1 fit the two-element one.
 */
package app.resources3;

public abstract class StyleableResources {
    public static int ArcProgressView_arcProgressViewStrokeColor = 0;

    public static int ArcProgressView_arcProgressViewStrokeOffset = 1;

    public static int ArcProgressView_arcProgressViewValue = 2;

    public static int ArcProgressView_arcProgressViewValueColor = 3;

    public static int MatchScoreView_matchScoreText = 0;

    public static int MatchScoreView_matchScoreTextColor = 1;

    /**
     * For example, ArcProgressView[ArcProgressView_arcProgressViewValue] reads element 2, which is
     * 2130903108.
     */
    public static int[] ArcProgressView = {
            2130903106,
            2130903107,
            2130903108,
            2130903109};

    public static int[] MatchScoreView = {
            2130903845,
            2130903846};
}

/*
 * Holds three named integer identifiers for styles, in name order with rising values.
 */
package app.approvals.res;

public abstract class StyleRes {
    public static int ApprovalsTabLayoutAppearance = 2132017174;
    public static int Dialog_Smart_Approvals = 2132017463;
    public static int ShapeAppearanceOverlay_App_CornerSize50Percent = 2132017646;
}

/*
 * Integer identifiers for two flow navigation graphs, held in mutable static fields.
 */
package app.jobs.res;

public abstract class FlowNavGraphIds {
    public static int hiring_app_jobs_flow_nav = 2131755026;
    public static int job_selection_flow_nav = 2131755036;
}

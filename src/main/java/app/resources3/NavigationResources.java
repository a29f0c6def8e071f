/*
 * Three flow names with int identifiers; hiring_app_people_flow_nav here differs in value from its
 * IdResources namesake.
 */
package app.resources3;

public abstract class NavigationResources {

    public static int hiring_app_candidate_v2_flow_nav = 2131755018;

    public static int hiring_app_job_candidate_list_flow_nav = 2131755024;

    public static int hiring_app_people_flow_nav = 2131755028;
}

/*
 * Mutable integer identifiers for four jobs navigation destinations.
 */
package app.jobs.res;

public abstract class NavigationGraphIds {
    public static int dashboard_job = 2131623947;
    public static int jobs_list_selection = 2131623954;
    public static int jobs_filters = 2131623953;
    public static int job_ads_selection = 2131623952;
}

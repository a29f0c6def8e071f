/*
 * Three named int identifiers whose values rise with their alphabetical names.
 */
package app.resources3;

public abstract class XmlResources {

    public static int candidate_filters = 2131623942;

    public static int dashboard_candidate = 2131623945;

    public static int dashboard_candidates_in_job = 2131623946;
}

/*
 * Mutable integer identifiers for three plural strings about job counts.
 */
package app.jobs.res;

public abstract class PluralIds {
    public static int jobs_list_total_my_active_jobs = 2131820556;
    public static int jobs_ads_count_text = 2131820553;
    public static int jobs_list_total_all_jobs = 2131820554;
}

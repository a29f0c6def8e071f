/*
 * Copies four plural resource identifiers from the generated R class into static int fields,
 * assigned once at class initialization.
 */
package app.dravotia.res;

public abstract class PluralIds {

    public static int dravotia_agree_list_with_user = R.plurals.dravotia_agree_list_with_user;
    public static int dravotia_agree_list_without_user = R.plurals.dravotia_agree_list_without_user;
    public static int dravotia_agree_list_others = R.plurals.dravotia_agree_list_others;
    public static int dravotia_event_comments_counter = R.plurals.dravotia_event_comments_counter;
}

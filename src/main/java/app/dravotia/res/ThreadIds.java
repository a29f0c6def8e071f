/*
 * Exposes one identifier as an int literal instead of an R lookup.
 */
package app.dravotia.res;

public abstract class ThreadIds {
    public static int dravotia_thread = 2131623949;
}

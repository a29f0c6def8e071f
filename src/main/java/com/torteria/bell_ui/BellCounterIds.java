/*
 * Four public static int values named for bell counter views; they are not final, so any code may
 * reassign them.
 */
package com.torteria.bell_ui;

public abstract class BellCounterIds {
    public static int counter = 2131296581;
    public static int counter_badge = 2131296582;
    public static int counter_bgd = 2131296583;
    public static int counter_view = 2131296584;
}

/*
 * Supplies the fully qualified RateViewModel class name as a constant string.
 */
package com.torteria.backoffice.rating.ui;

public abstract class RateViewModelClassName {
    public static String getClassName() {
        return "com.torteria.backoffice.rating.ui.RateViewModel";
    }
}

package com.torteria.backoffice.rating.ui;

/**
 * Takes the name from RateViewModelClassName, keeping the string in a single place.
 */
public abstract class RateViewModelResolver implements jn.a_2 {
    public static String getViewModelName() {
        return (String) om.e_2.d(RateViewModelClassName.getClassName());
    }
}

package com.torteria.communicationUi.list;

import om.e_2;

public abstract class MessageListViewModelKey implements jn.a_2 {

    public static String getKey() {
        // Derived from the class name above; the cast throws ClassCastException on a non-String
        // result.
        return (String) e_2.d(MessageListViewModelName.getViewModelClassName());
    }

}

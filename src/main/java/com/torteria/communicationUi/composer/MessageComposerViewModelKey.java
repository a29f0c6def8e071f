package com.torteria.communicationUi.composer;

import om.e_2;

public abstract class MessageComposerViewModelKey implements jn.a_2 {

    public static String getKey() {
        // Derived from the class name above; the cast throws ClassCastException on a non-String
        // result.
        return (String) e_2.d(MessageComposerViewModelName.getViewModelClassName());
    }

}

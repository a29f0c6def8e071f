/*
 * Supplies the composer view model's fully qualified class name as a literal string.
 */
package com.torteria.communicationUi.composer;

public abstract class MessageComposerViewModelName {

    public static String getViewModelClassName() {
        return "com.torteria.communicationUi.composer.MessageComposerViewModel";
    }
}

/*
 * Supplies the list view model's fully qualified class name as a literal string.
 */
package com.torteria.communicationUi.list;

public abstract class MessageListViewModelName {

    public static String getViewModelClassName() {
        return "com.torteria.communicationUi.list.MessageListViewModel";
    }
}

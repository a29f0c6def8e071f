/*
 * Returns the list view model's class name as a key, throwing NullPointerException if the name is
 * null.
 */
package com.torteria.communicationUi.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MessageListViewModelKey implements Factory {

    public static String getKey() {
        return (String) Preconditions.checkNotNullFromProvides(MessageListViewModelName.getViewModelClassName());
    }

}

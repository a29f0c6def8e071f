/*
 * Injects a NotificationDismissedReceiver on its first broadcast: onReceive calls inject(context),
 * which gets the component from the context and passes this receiver to DismissedReceiverInjector.
 */
package com.torteria.backoffice.notifications;

import dagger.hilt.internal.UnsafeCasts;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_NotificationDismissedReceiver extends BroadcastReceiver {
    public final boolean injectable = false;
    public volatile boolean injected = false;
    public final Object componentLock = new Object();

    public void inject(Context context) {
        if (this.injected) {
            return;
        }
        synchronized (this.componentLock) {
            if (!this.injected) {
                ((DismissedReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiver((NotificationDismissedReceiver) UnsafeCasts.unsafeCast(this));
                // The flag is set only after injection returns, inside the lock, so a second
                // thread waits here instead of running ahead of an unfinished injection.
                this.injected = true;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}

/*
 * Adds Hilt field injection to a Firebase messaging service. onCreate triggers inject, which takes
 * the component from componentManager and asks it to fill in the RemoteFirebaseMessagingService
 * subclass. The component manager is built at most once under componentLock, and the injected flag
 * keeps injection to a single run per instance.
 */
package com.torteria.hiring.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import cj.RemoteFirebaseMessagingServiceInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RemoteFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile ServiceComponentManager componentManager;
    public boolean injected = false;

    public Hilt_RemoteFirebaseMessagingService() {
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so injected members are already set when the base
        // service's setup and any later callbacks run.
        inject();
        super.onCreate();
    }

    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile field allows a lock-free read once it is set, and
        // the second null check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RemoteFirebaseMessagingServiceInjector) generatedComponent()).inject((RemoteFirebaseMessagingService) UnsafeCasts.unsafeCast(this));
    }
}

/*
 * Static helper that constructs a new CandidateStateChangedHandler around the given
 * NotificationStore on every call, with no caching.
 */
package com.torteria.backoffice.notifications.messagehandler;

import approver.notifications.NotificationStore;

public abstract class CandidateStateChangedHandlerFactory implements dagger.internal.Factory {
    public static CandidateStateChangedHandler create(NotificationStore stateRepository) {
        return new CandidateStateChangedHandler(stateRepository);
    }
}

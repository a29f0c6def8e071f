package app.api3;

import approvaldata.Refreshable;

import auth2.SessionApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Builds the user repository from the session API, then passes it through checkNotNullFromProvides before the cast.
 */
public abstract class ScreeningListRepositoryProvider implements Factory {

    public static Refreshable provideRepository(
            SessionApi sessionApi) {
        return (Refreshable) Preconditions.checkNotNullFromProvides(
                AuthRepositoryProvider.INSTANCE.provideAuthUserRepository(sessionApi));
    }
}

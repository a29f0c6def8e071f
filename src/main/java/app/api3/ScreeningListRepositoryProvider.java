package app.api3;

import approvaldata.Refreshable;

import auth2.SessionApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Builds the user repository from the session API, then passes it through checkNotNullFromProvides.
 */
public abstract class ScreeningListRepositoryProvider implements Factory {

    public static Refreshable provideRepository(
            SessionApi sessionApi) {
        return Preconditions.checkNotNullFromProvides(
                AuthRepositoryProvider.INSTANCE.provideAuthUserRepository(sessionApi));
    }
}

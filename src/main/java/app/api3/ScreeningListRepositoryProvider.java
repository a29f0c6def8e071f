package app.api3;

import approvaldata.Refreshable;

import auth2.SessionApi;

import jn.a_2;

import om.e_2;

/**
 * Builds the user repository from the session API, then passes it through e_2.d before the cast.
 */
public abstract class ScreeningListRepositoryProvider implements a_2 {

    public static Refreshable provideRepository(
            SessionApi sessionApi) {
        return (Refreshable) e_2.d(
                AuthRepositoryProvider.instance.provideAuthUserRepository(sessionApi));
    }
}

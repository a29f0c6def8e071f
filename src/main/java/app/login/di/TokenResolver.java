/*
 * Builds a PingSessionUseCase from a Refreshable source through LoginModule's
 * provideAuthUserUseCase, throwing NullPointerException if that method returns null.
 */
package app.login.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import approvaldata.Refreshable;
import usecase.PingSessionUseCase;

public abstract class TokenResolver implements Factory {
    public static PingSessionUseCase resolve(Refreshable repository) {
        return (PingSessionUseCase) Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideAuthUserUseCase(repository));
    }
}

/*
 * Returns the LoginStatusUseCase that LoginModule.INSTANCE builds from an ApprovalDataSource, with
 * Preconditions rejecting a null result by throwing NullPointerException.
 */
package app.login.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import approvaldata.ApprovalDataSource;
import usecase.LoginStatusUseCase;

public abstract class ProfileResolver implements Factory {
    public static LoginStatusUseCase resolve(ApprovalDataSource repository) {
        return (LoginStatusUseCase) Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginStatusUseCase(repository));
    }
}

/*
 * Obtains an AuthTokenUseCase from LoginModule.INSTANCE for the given ApprovalDataSource; a null
 * result from the module raises NullPointerException instead of being returned.
 */
package app.login.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import approvaldata.ApprovalDataSource;
import usecase.AuthTokenUseCase;

public abstract class GroupResolver implements Factory {
    public static AuthTokenUseCase resolve(ApprovalDataSource repository) {
        return (AuthTokenUseCase) Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideAuthTokenUseCase(repository));
    }
}

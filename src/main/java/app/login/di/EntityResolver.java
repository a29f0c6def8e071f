/*
 * Builds a LoginUseCase through LoginModule.INSTANCE from an ApprovalDataSource, failing with
 * NullPointerException when the provides method yields null.
 */
package app.login.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import approvaldata.ApprovalDataSource;
import usecase.LoginUseCase;

public abstract class EntityResolver implements Factory {
    public static LoginUseCase resolve(ApprovalDataSource repository) {
        return (LoginUseCase) Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginUseCase(repository));
    }
}

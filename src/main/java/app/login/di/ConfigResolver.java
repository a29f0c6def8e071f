/*
 * Supplies an AuthLoginUseCase that LoginModule's single instance builds on the given
 * ApprovalDataSource; Preconditions throws NullPointerException if the module returns null.
 */
package app.login.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import approvaldata.ApprovalDataSource;
import usecase.AuthLoginUseCase;

public abstract class ConfigResolver implements Factory {
    public static AuthLoginUseCase resolve(ApprovalDataSource repository) {
        return (AuthLoginUseCase) Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideAuthLoginUseCase(repository));
    }
}

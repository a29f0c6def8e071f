/*
 * Creates an AuthSessionUseCase via LoginModule.INSTANCE over the given ApprovalDataSource; the
 * Preconditions check throws NullPointerException if the module hands back null.
 */
package app.login.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import approvaldata.ApprovalDataSource;
import usecase.AuthSessionUseCase;

public abstract class SessionResolver implements Factory {
    public static AuthSessionUseCase resolve(ApprovalDataSource repository) {
        return (AuthSessionUseCase) Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideAuthSessionUseCase(repository));
    }
}

/*
 * Produces an AuthRefreshUseCase by calling LoginModule.INSTANCE with an ApprovalDataSource, and
 * throws NullPointerException rather than return a null instance.
 */
package app.login.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import approvaldata.ApprovalDataSource;
import usecase.AuthRefreshUseCase;

public abstract class StatusResolver implements Factory {
    public static AuthRefreshUseCase resolve(ApprovalDataSource repository) {
        return (AuthRefreshUseCase) Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideAuthRefreshUseCase(repository));
    }
}

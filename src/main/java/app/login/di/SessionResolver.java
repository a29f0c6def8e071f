package app.login.di;

import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;
import approvaldata.ApprovalDataSource;
import usecase.AuthSessionUseCase;

public abstract class SessionResolver implements ViewModelKeyProvider {
    public static AuthSessionUseCase resolve(ApprovalDataSource repository) {
        // Delegates to provideAuthSessionUseCase on the single LoginModule.instance, then casts
        // the resolved result.
        return (AuthSessionUseCase) ClassNameResolver.resolve(LoginModule.instance.provideAuthSessionUseCase(repository));
    }
}

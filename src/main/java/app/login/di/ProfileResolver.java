package app.login.di;

import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;
import approvaldata.ApprovalDataSource;
import usecase.LoginStatusUseCase;

public abstract class ProfileResolver implements ViewModelKeyProvider {
    public static LoginStatusUseCase resolve(ApprovalDataSource repository) {
        // Same pattern for LoginStatusUseCase; the cast fails if resolve yields another type.
        return (LoginStatusUseCase) ClassNameResolver.resolve(LoginModule.instance.provideLoginStatusUseCase(repository));
    }
}

package app.login.di;

import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;
import approvaldata.ApprovalDataSource;
import usecase.AuthTokenUseCase;

public abstract class GroupResolver implements ViewModelKeyProvider {
    public static AuthTokenUseCase resolve(ApprovalDataSource repository) {
        // provideAuthTokenUseCase builds it; the cast expects resolve to keep the AuthTokenUseCase
        // type.
        return (AuthTokenUseCase) ClassNameResolver.resolve(LoginModule.instance.provideAuthTokenUseCase(repository));
    }
}

package app.login.di;

import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;
import approvaldata.ApprovalDataSource;
import usecase.AuthRefreshUseCase;

public abstract class StatusResolver implements ViewModelKeyProvider {
    public static AuthRefreshUseCase resolve(ApprovalDataSource repository) {
        // Built by provideAuthRefreshUseCase; a resolved object of another type throws
        // ClassCastException here.
        return (AuthRefreshUseCase) ClassNameResolver.resolve(LoginModule.instance.provideAuthRefreshUseCase(repository));
    }
}

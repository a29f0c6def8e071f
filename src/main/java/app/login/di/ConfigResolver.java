package app.login.di;

import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;
import approvaldata.ApprovalDataSource;
import usecase.AuthLoginUseCase;

public abstract class ConfigResolver implements ViewModelKeyProvider {
    public static AuthLoginUseCase resolve(ApprovalDataSource repository) {
        // Builds through the shared LoginModule.instance; a non-AuthLoginUseCase result throws
        // ClassCastException here.
        return (AuthLoginUseCase) ClassNameResolver.resolve(LoginModule.instance.provideAuthLoginUseCase(repository));
    }
}

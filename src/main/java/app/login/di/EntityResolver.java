package app.login.di;

import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;
import approvaldata.ApprovalDataSource;
import usecase.LoginUseCase;

public abstract class EntityResolver implements ViewModelKeyProvider {
    public static LoginUseCase resolve(ApprovalDataSource repository) {
        // The cast assumes ClassNameResolver.resolve hands back an object that is still a
        // LoginUseCase.
        return (LoginUseCase) ClassNameResolver.resolve(LoginModule.instance.provideLoginUseCase(repository));
    }
}

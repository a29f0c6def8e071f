package app.login.di;

import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;
import repository.LoginRepository;
import usecase.AuthTokenUseCase;

public abstract class GroupResolver implements ViewModelKeyProvider {
    public static AuthTokenUseCase resolve(LoginRepository repository) {
        // provideAuthTokenUseCase builds it; the cast expects resolve to keep the AuthTokenUseCase
        // type.
        return (AuthTokenUseCase) ClassNameResolver.resolve(LoginModule.instance.provideAuthTokenUseCase(repository));
    }
}

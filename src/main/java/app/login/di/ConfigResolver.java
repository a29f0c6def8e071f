package app.login.di;

import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;
import repository.LoginRepository;
import usecase.AuthLoginUseCase;

public abstract class ConfigResolver implements ViewModelKeyProvider {
    public static AuthLoginUseCase resolve(LoginRepository repository) {
        // Builds through the shared LoginModule.instance; a non-AuthLoginUseCase result throws
        // ClassCastException here.
        return (AuthLoginUseCase) ClassNameResolver.resolve(LoginModule.instance.provideAuthLoginUseCase(repository));
    }
}

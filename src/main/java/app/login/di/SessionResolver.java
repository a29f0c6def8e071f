package app.login.di;

import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;
import repository.LoginRepository;
import usecase.AuthSessionUseCase;

public abstract class SessionResolver implements ViewModelKeyProvider {
    public static AuthSessionUseCase resolve(LoginRepository repository) {
        // Delegates to provideAuthSessionUseCase on the single LoginModule.instance, then casts
        // the resolved result.
        return (AuthSessionUseCase) ClassNameResolver.resolve(LoginModule.instance.provideAuthSessionUseCase(repository));
    }
}

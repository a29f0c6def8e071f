package app.login.di;

import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;
import approvaldata.Refreshable;
import usecase.PingSessionUseCase;

public abstract class TokenResolver implements ViewModelKeyProvider {
    public static PingSessionUseCase resolve(Refreshable repository) {
        // Takes a Refreshable, not a LoginRepository, and casts provideAuthUserUseCase's result to
        // PingSessionUseCase.
        return (PingSessionUseCase) ClassNameResolver.resolve(LoginModule.instance.provideAuthUserUseCase(repository));
    }
}

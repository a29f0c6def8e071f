package app.api3;

import approvaldata.ApprovalDataSource;

import auth2.AuthApi;

import config.SrConfig;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Builds the login repository from the API and config, then passes it through checkNotNullFromProvides.
 */
public abstract class ScreeningRepositoryProvider implements Factory {

    public static ApprovalDataSource provideRepository(
            AuthApi authApi, SrConfig srConfig) {
        return Preconditions.checkNotNullFromProvides(
                AuthRepositoryProvider.INSTANCE.provideAuthLoginRepository(
                        authApi, srConfig));
    }
}

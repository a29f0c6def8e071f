package app.api3;

import approvaldata.ApprovalDataSource;

import auth2.AuthApi;

import config.SrConfig;

import jn.a_2;

import om.e_2;

/**
 * Builds the login repository from the API and config, then passes it through e_2.d before the
 * cast.
 */
public abstract class ScreeningRepositoryProvider implements a_2 {

    public static ApprovalDataSource provideRepository(
            AuthApi authApi, SrConfig srConfig) {
        return (ApprovalDataSource) e_2.d(
                AuthRepositoryProvider.instance.provideAuthLoginRepository(
                        authApi, srConfig));
    }
}

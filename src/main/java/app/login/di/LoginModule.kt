package app.login.di

import approvaldata.ApprovalDataSource
import approvaldata.Refreshable
import usecase.AuthLoginUseCase
import usecase.AuthRefreshUseCase
import usecase.AuthSessionUseCase
import usecase.AuthTokenUseCase
import usecase.LoginStatusUseCase
import usecase.LoginUseCase
import usecase.PingSessionUseCase

/**
 * Each provider builds a new use case on every call and caches nothing. Most take
 * ApprovalDataSource.
 */
object LoginModule {

    fun provideLoginUseCase(loginRepository: ApprovalDataSource): LoginUseCase = LoginUseCase(loginRepository)

    fun provideAuthLoginUseCase(authLoginRepository: ApprovalDataSource): AuthLoginUseCase = AuthLoginUseCase(
        authLoginRepository)
    fun provideLoginStatusUseCase(loginRepository: ApprovalDataSource): LoginStatusUseCase = LoginStatusUseCase(
        loginRepository)
    fun provideAuthSessionUseCase(authLoginRepository: ApprovalDataSource): AuthSessionUseCase = AuthSessionUseCase(
        authLoginRepository)
    /**
     * Despite its name, this returns PingSessionUseCase and needs a Refreshable rather than an
     * ApprovalDataSource.
     */
    fun provideAuthUserUseCase(authUserRepository: Refreshable): PingSessionUseCase = PingSessionUseCase(
        authUserRepository)
    fun provideAuthTokenUseCase(authLoginRepository: ApprovalDataSource): AuthTokenUseCase = AuthTokenUseCase(
        authLoginRepository)

    fun provideAuthRefreshUseCase(authLoginRepository: ApprovalDataSource): AuthRefreshUseCase = AuthRefreshUseCase(
        authLoginRepository)
}

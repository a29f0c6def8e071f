/*
 * Hilt module that supplies the login and auth use cases app-wide. Each provider wraps the
 * repository Hilt injects in a new use case: six build on ApprovalDataSource and one on
 * Refreshable. No provider is scoped, so every injection gets a fresh instance.
 */
package app.login.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import approvaldata.ApprovalDataSource
import approvaldata.Refreshable
import usecase.AuthLoginUseCase
import usecase.AuthRefreshUseCase
import usecase.AuthSessionUseCase
import usecase.AuthTokenUseCase
import usecase.LoginStatusUseCase
import usecase.LoginUseCase
import usecase.PingSessionUseCase

@InstallIn(SingletonComponent::class)
@Module
object LoginModule {

    @Provides
    fun provideLoginUseCase(loginRepository: ApprovalDataSource): LoginUseCase = LoginUseCase(loginRepository)

    @Provides
    fun provideAuthLoginUseCase(authLoginRepository: ApprovalDataSource): AuthLoginUseCase = AuthLoginUseCase(
        authLoginRepository)
    @Provides
    fun provideLoginStatusUseCase(loginRepository: ApprovalDataSource): LoginStatusUseCase = LoginStatusUseCase(
        loginRepository)
    @Provides
    fun provideAuthSessionUseCase(authLoginRepository: ApprovalDataSource): AuthSessionUseCase = AuthSessionUseCase(
        authLoginRepository)
    /**
     * Hilt binds by return type, so this method supplies PingSessionUseCase, built from
     * Refreshable rather than ApprovalDataSource.
     */
    @Provides
    fun provideAuthUserUseCase(authUserRepository: Refreshable): PingSessionUseCase = PingSessionUseCase(
        authUserRepository)
    @Provides
    fun provideAuthTokenUseCase(authLoginRepository: ApprovalDataSource): AuthTokenUseCase = AuthTokenUseCase(
        authLoginRepository)

    @Provides
    fun provideAuthRefreshUseCase(authLoginRepository: ApprovalDataSource): AuthRefreshUseCase = AuthRefreshUseCase(
        authLoginRepository)
}

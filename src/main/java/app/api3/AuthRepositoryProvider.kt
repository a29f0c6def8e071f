/*
 * Builds the login and user-session repositories from the auth API proxies and config, binding
 * them to the ApprovalDataSource and Refreshable interfaces that callers inject.
 */
package app.api3

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import approvaldata.ApprovalDataSource
import approvaldata.Refreshable
import auth2.AuthApi
import auth2.SessionApi
import com.torteria.auth_data.repository.AuthLoginRepositoryImpl
import com.torteria.auth_data.repository.AuthUserRepositoryImpl
import config.SrConfig

@InstallIn(SingletonComponent::class)
@Module
object AuthRepositoryProvider {

    @Provides
    fun provideAuthLoginRepository(
        authPreLoginApi: AuthApi,
        srConfig: SrConfig
    ): ApprovalDataSource {
        // The AuthApi comes from AuthApiProvider; with no scope set, each injection point gets its
        // own repository instance.
        return AuthLoginRepositoryImpl(authPreLoginApi, srConfig)
    }

    @Provides
    fun provideAuthUserRepository(
        authUserApi: SessionApi
    ): Refreshable {
        return AuthUserRepositoryImpl(authUserApi)
    }

}

/*
 * Wires two OkHttp clients and a Retrofit over each. Both clients use the same SSL socket factory
 * and trust manager, and each has a user-agent interceptor. The service chain runs
 * createSslClient, then createServiceRetrofit, then the SessionApi from ApiServiceModuleKt, which
 * createHttpClient hands to SRTokenAuthenticator. createAuthClient finishes that builder, and
 * createRetrofit wraps it as the unqualified Retrofit that other modules inject.
 */
package app.di4

import android.content.Context
import app.http.interceptors.EmptyResponseInterceptor
import app.http.interceptors.UserAgentInterceptor
import app.info.AppInfo
import app.session.SessionStore
import auth2.SessionApi
import com.torteria.core_data.authenticator.AuthHeaderInterceptor
import com.torteria.core_data.authenticator.SRTokenAuthenticator
import config.EndpointUrl
import config.SrConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit.gson.GsonConverterFactory as QueryConverterFactory

/**
 * The HTTP clients. The app's client sends the bearer token and refreshes it on a 401 through
 * SessionApi, which itself runs on the plain "service" client, so a refresh never recurses.
 */
@Module
@InstallIn(SingletonComponent::class)
object ClientModuleKt {

    /**
     * One instance over the session store, and only createAuthClient adds it.
     */
    @Provides
    @Singleton
    internal fun createAuthenticator(sessionStore: SessionStore): AuthHeaderInterceptor =
        AuthHeaderInterceptor(sessionStore)

    /**
     * Unscoped, so each client that asks gets its own interceptor.
     */
    @Provides
    internal fun createUserAgentInterceptor(appInfo: AppInfo): UserAgentInterceptor = UserAgentInterceptor(appInfo)

    @Provides
    internal fun createEmptyResponseInterceptor(): EmptyResponseInterceptor = EmptyResponseInterceptor()

    /**
     * Unscoped and returns a builder, so each injection starts fresh with the token authenticator
     * already set.
     */
    @Provides
    fun createHttpClient(@Named("service") apiService: SessionApi, sessionStore: SessionStore, config: SrConfig): OkHttpClient.Builder =
        OkHttpClient.Builder().authenticator(SRTokenAuthenticator(apiService, sessionStore, config))

    /**
     * Interceptors run in the order added, so the empty-response handler, added last, sees each
     * response first.
     */
    @Provides
    @Singleton
    internal fun createAuthClient(
        builder: OkHttpClient.Builder,
        authenticator: AuthHeaderInterceptor,
        userAgent: UserAgentInterceptor,
        errorHandler: EmptyResponseInterceptor,
        socketFactory: SSLSocketFactory,
        trustManager: X509TrustManager,
        @ApplicationContext context: Context,
    ): OkHttpClient = builder
        .addInterceptor(userAgent)
        .addInterceptor(authenticator)
        .addInterceptor(errorHandler)
        .sslSocketFactory(socketFactory, trustManager)
        .build()

    /**
     * Has no authenticator or auth header interceptor, unlike the app's client.
     */
    @Provides
    @Singleton
    @Named("service")
    internal fun createSslClient(
        socketFactory: SSLSocketFactory,
        userAgentInterceptor: UserAgentInterceptor,
        trustManager: X509TrustManager,
        @ApplicationContext context: Context,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(userAgentInterceptor)
        .sslSocketFactory(socketFactory, trustManager)
        .build()

    /**
     * Retrofit asks converter factories in order, so the query factory sees each type before Gson,
     * which accepts any type.
     */
    @Provides
    @Singleton
    fun createRetrofit(client: OkHttpClient, endpointUrl: EndpointUrl): Retrofit = Retrofit.Builder()
        .baseUrl(endpointUrl.baseUrl())
        .client(client)
        .addConverterFactory(QueryConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Calls createRetrofit directly, so it is a second Retrofit with the same base URL and
     * converters but the service client.
     */
    @Provides
    @Singleton
    @Named("service")
    fun createServiceRetrofit(endpointUrl: EndpointUrl, @Named("service") client: OkHttpClient): Retrofit =
        createRetrofit(client, endpointUrl)
}

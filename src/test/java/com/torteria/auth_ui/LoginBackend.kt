package com.torteria.auth_ui

import android.content.Context
import app.api3.AuthApiProvider
import app.api3.AuthRepositoryProvider
import app.di4.ClientModuleKt
import app.di4.PreferencesModuleKt
import app.http.interceptors.EmptyResponseInterceptor
import app.http.interceptors.UserAgentInterceptor
import app.info.AppInfo
import backoffice.tls.TlsComponents
import com.torteria.core_domain.app.SRAppType
import com.torteria.hiring.app.SRConfigProvider
import com.torteria.hiring.session.SessionStoreImpl
import hiringconfig.EndpointUrlImpl
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn

/** The login's data path as the app builds it, pointed at the backend stand-in seeded with [users]. */
class LoginBackend(users: String) {
    init {
        // Set before every initializer below, because Kotlin runs them in source order.
        System.setProperty("native.key", "test-key")
        System.setProperty("backoffice.clientId", "app")
        System.setProperty("backoffice.clientSecret", "s3")
    }

    /**
     * The seeded client's id and secret match the system properties set above.
     */
    val backend: BackendStandIn = BackendStandIn.start(0)
        .seed("""{"clients": [{"id": "app", "secret": "s3"}], "users": $users}""").useAsBackend()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A fixed app identity, shared by the session store and the user agent interceptor.
     */
    private val appInfo = object : AppInfo {
        override fun getAppId() = "hiring"
        override fun getAppType() = SRAppType.HIRING
        override fun getAppName() = "Hiring"
    }
    val session = SessionStoreImpl(
        PreferencesModuleKt.createUserStore(PreferencesModuleKt.createAppPreferences(context)),
        PreferencesModuleKt.createSettingsStore(context.getSharedPreferences("secure", Context.MODE_PRIVATE)),
        appInfo,
    )
    /**
     * Builds a service retrofit over the SSL client and creates SessionApi from it;
     * createHttpClient takes that API. createAuthClient then adds the authenticator, the user
     * agent and EmptyResponseInterceptor, and createRetrofit returns the retrofit that the auth
     * APIs use.
     */
    private val retrofit = run {
        val trust = TlsComponents.provideTrustManager(TlsComponents.provideKeyStore(context), context)
        val ssl = TlsComponents.provideSslSocketFactory(trust)
        val userAgent = UserAgentInterceptor(appInfo)
        val client = ClientModuleKt.createAuthClient(
            ClientModuleKt.createHttpClient(
                ClientModuleKt.createServiceRetrofit(EndpointUrlImpl(), ClientModuleKt.createSslClient(ssl, userAgent, trust, context))
                    .create(auth2.SessionApi::class.java),
                session, SRConfigProvider,
            ),
            ClientModuleKt.createAuthenticator(session), userAgent, EmptyResponseInterceptor(), ssl, trust, context,
        )
        ClientModuleKt.createRetrofit(client, EndpointUrlImpl())
    }
    val loginRepository = AuthRepositoryProvider.provideAuthLoginRepository(AuthApiProvider.provideAuthPreLoginApi(retrofit), SRConfigProvider)
    val userRepository = AuthRepositoryProvider.provideAuthUserRepository(AuthApiProvider.provideAuthUserApi(retrofit))
    /**
     * Exposes the same appInfo that the session store and user agent were built with.
     */
    val appType: AppInfo get() = appInfo

    fun stop() = backend.stop()

    companion object {
        // GRANTS is replaced by user(grants); the rest is one user with a login, password, SSO
        // token and URL, and the ping response the backend returns for that user.
        const val ANNA = """{"login": "anna@example.com", "password": "secret", "grantTypes": GRANTS, "ssoToken": "sso-1",
            "ssoUrl": "https://sso.talentsuite.example/start",
            "ping": {"serverVersion": "7", "agent": {}, "dictionaries": {}, "user": {"id": "e1", "email": "anna@example.com",
            "firstName": "Anna", "lastName": "Berg", "accountState": "ACTIVE", "image": "", "externalId": "x1", "accessAllowed": true,
            "companyName": "Torteria", "roles": [], "identity": {"tenantId": "t1", "employeeRoles": []}}}}"""

        // grants is inserted into the text unchanged, so it must itself be valid JSON, such as an
        // array; the record is wrapped in an array for the users seed.
        fun user(grants: String) = "[" + ANNA.replace("GRANTS", grants) + "]"
    }
}

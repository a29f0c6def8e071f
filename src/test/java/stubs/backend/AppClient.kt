package stubs.backend

import app.di4.ClientModuleKt
import app.session.SessionStore
import com.torteria.core_domain.auth.SRAuthToken
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.di.DatabaseModule
import com.torteria.mobster.ApiClient
import com.torteria.mobster.api.MobsterApi
import hiringconfig.EndpointUrlImpl
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The app's Retrofit logged in to the stand-in, the session of that user, and the app's Room database. */
object AppClient {

    /**
     * The session holds no tokens. Authorization comes from retrofit()'s interceptor instead,
     * while isLoggedIn and getUser answer as a signed-in user.
     */
    val session: SessionStore = object : SessionStore {
        override fun getAccessToken() = null
        override fun getRefreshToken() = null
        override fun getUser() = SRUser.UserInfo("ACTIVE", "Lee", "", "ext-1", true, "Anna", "u1", "anna@x", "Acme", emptyList(), "t1")
        override fun setAuthToken(accessToken: SRAuthToken?) = Unit
        override fun setUser(user: SRUser?) = Unit
        override fun isLoggedIn() = true
    }

    fun retrofit(login: String = "anna", password: String = "pw"): Retrofit {
        val token = MobsterApi(ApiClient()).getAccessToken("password", "app", "s3", login, password, null, null, null).accessToken
        // Every request made through this client carries the token as a Bearer Authorization
        // header.
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        return ClientModuleKt.createRetrofit(client, EndpointUrlImpl())
    }

    /**
     * Both empty sets are passed to the app's database provider as they stand.
     */
    fun database() = DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication(), emptySet(), emptySet())
}

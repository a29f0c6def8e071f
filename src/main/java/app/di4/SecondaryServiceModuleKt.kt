package app.di4

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import logout.LogoutApi
import retrofit2.Retrofit

/**
 * The logout service the session handler calls, on the app's Retrofit (its calls carry the token).
 */
@Module
@InstallIn(SingletonComponent::class)
object SecondaryServiceModuleKt {

    @Provides
    fun createSecondaryService(retrofit: Retrofit): LogoutApi = retrofit.create(LogoutApi::class.java)
}

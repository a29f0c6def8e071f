/*
 * Gives Hilt's singleton component a PublisherApi that the app's shared Retrofit instance builds.
 */
package publisher

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object PublisherApiProvider {
    /**
     * Unscoped, so each injection calls create again; the relative endpoint path resolves against
     * this Retrofit's base URL.
     */
    @Provides
    fun createPublisherApi(retrofit: Retrofit): PublisherApi {
        return retrofit.create(PublisherApi::class.java)
    }
}

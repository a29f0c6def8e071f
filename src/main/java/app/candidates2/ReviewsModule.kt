/*
 * Supplies the app-wide UnlockReviewsApi, imported here as ReviewsApi, by having the shared
 * Retrofit instance generate its implementation once for the singleton component.
 */
package app.candidates2

import com.torteria.backoffice.candidates.data.source.reviews.UnlockReviewsApi as ReviewsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object ReviewsModule {

    @Singleton
    @Provides
    fun provideReviewsApi(retrofit: Retrofit): ReviewsApi {
        return retrofit.create(ReviewsApi::class.java)
    }
}

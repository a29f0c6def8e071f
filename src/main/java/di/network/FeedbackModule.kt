/*
 * Provides the feedback API and a StringFetcher to the singleton component, both built from the
 * injected Retrofit; with no scope annotation, each injection creates a fresh instance.
 */
package di.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.torteria.backoffice.rating.data.FeedbackRepositoryImpl
import data.fetch.StringFetcher
import feedback.FeedbackApi
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object FeedbackModule {

    @Provides
    fun provideFeedbackApi(retrofit: Retrofit): FeedbackApi {
        return retrofit.create(FeedbackApi::class.java)
    }

    @Provides
    fun provideFeedbackRepository(feedbackApi: FeedbackApi): StringFetcher {
        // Anything that asks for a StringFetcher receives this implementation, wired to the
        // FeedbackApi from provideFeedbackApi.
        return FeedbackRepositoryImpl(
            feedbackApi = feedbackApi
        )
    }
}

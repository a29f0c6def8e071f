package di.network

import com.torteria.backoffice.rating.data.FeedbackRepositoryImpl
import data.fetch.StringFetcher
import feedback.FeedbackApi
import retrofit2.Retrofit

object FeedbackModule {

    fun provideFeedbackApi(retrofit: Retrofit): FeedbackApi {
        return retrofit.create(FeedbackApi::class.java)
    }

    /**
     * Callers get only the StringFetcher interface, not FeedbackRepositoryImpl itself.
     */
    fun provideFeedbackRepository(feedbackApi: FeedbackApi): StringFetcher {
        return FeedbackRepositoryImpl(
            feedbackApi = feedbackApi
        )
    }
}

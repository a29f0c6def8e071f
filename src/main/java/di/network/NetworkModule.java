/*
 * Static Dagger provider that asks FeedbackModule for a FeedbackApi built from Retrofit and fails
 * on a null result.
 */
package di.network;

import feedback.FeedbackApi;
import retrofit2.Retrofit;

abstract public class NetworkModule implements dagger.internal.Factory {

    public static FeedbackApi provideNetworkApi(Retrofit retrofit) {
        return (FeedbackApi) dagger.internal.Preconditions.checkNotNullFromProvides(FeedbackModule.INSTANCE.provideFeedbackApi(retrofit));
    }
}

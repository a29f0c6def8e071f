package di.network;

import feedback.FeedbackApi;
import provider.ViewModelKeyProvider;
import resolver.ClassNameResolver;
import retrofit2.Retrofit;

abstract public class NetworkModule implements ViewModelKeyProvider {

    public static FeedbackApi provideNetworkApi(Retrofit retrofit) {
        // The cast throws ClassCastException if the result is not a FeedbackApi.
        return (FeedbackApi) ClassNameResolver.checkNotNull(FeedbackModule.INSTANCE.provideFeedbackApi(retrofit));
    }
}

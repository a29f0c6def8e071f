package di.network;

import data.fetch.StringFetcher;
import feedback.FeedbackApi;
import provider.ViewModelKeyProvider;
import resolver.ClassNameResolver;

abstract public class RepositoryModule implements ViewModelKeyProvider {

    public static StringFetcher provideRepository(FeedbackApi api) {
        // The cast throws ClassCastException if the result is not a StringFetcher.
        return (StringFetcher) ClassNameResolver.checkNotNull(FeedbackModule.INSTANCE.provideFeedbackRepository(api));
    }
}

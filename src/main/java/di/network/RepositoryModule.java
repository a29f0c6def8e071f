/*
 * Static Dagger provider that builds a StringFetcher from FeedbackApi through FeedbackModule and
 * fails if the result is null.
 */
package di.network;

import data.fetch.StringFetcher;
import feedback.FeedbackApi;

abstract public class RepositoryModule implements dagger.internal.Factory {

    public static StringFetcher provideRepository(FeedbackApi api) {
        return (StringFetcher) dagger.internal.Preconditions.checkNotNullFromProvides(FeedbackModule.INSTANCE.provideFeedbackRepository(api));
    }
}

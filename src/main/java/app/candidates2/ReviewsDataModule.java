/*
 * Provides UnlockReviewsApi by asking ReviewsModule.INSTANCE to build it from the Retrofit
 * instance, then passes the result through ClassNameResolver.checkProvided and casts it.
 */
package app.candidates2;

import com.torteria.backoffice.candidates.data.source.reviews.UnlockReviewsApi;

import factories.BindingFactory;

import providers.ClassNameResolver;

import retrofit2.Retrofit;

public abstract class ReviewsDataModule implements BindingFactory {

    public static UnlockReviewsApi provideReviewsSource(Retrofit retrofit) {
        return (UnlockReviewsApi) ClassNameResolver.checkProvided(ReviewsModule.INSTANCE.provideReviewsApi(retrofit));
    }

}

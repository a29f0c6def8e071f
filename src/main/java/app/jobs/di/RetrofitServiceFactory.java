/*
 * Supplies a JobsAdsApi by asking the module to build it from the given Retrofit instance, and
 * rejects a null result before the cast.
 */
package app.jobs.di;

import jobsapi.JobsAdsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public abstract class RetrofitServiceFactory implements Factory {
  public static JobsAdsApi provideJobsAdsApi(JobsAdsApiModule instance, Retrofit retrofit) {
    return (JobsAdsApi) Preconditions.checkNotNullFromProvides(instance.provideJobsAdsApi(retrofit));
  }
}

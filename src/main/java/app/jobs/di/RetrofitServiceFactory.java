package app.jobs.di;

import jobsapi.JobsAdsApi;
import app.viewmodel.ViewModelKeyProvider;
import checks.NullChecks;
import retrofit2.c0_2;

public abstract class RetrofitServiceFactory implements ViewModelKeyProvider {
  /**
   * Delegates to the module. checkNotNull rejects a null result instead of handing null to
   * injection.
   */
  public static JobsAdsApi provideJobsAdsApi(JobsAdsApiModule instance, c0_2 retrofit) {
    return (JobsAdsApi) NullChecks.checkNotNull(instance.provideJobsAdsApi(retrofit));
  }
}

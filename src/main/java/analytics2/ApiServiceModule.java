package analytics2;

import analytics.api.AnalyticsApi;
import checks.ProvisionChecks;
import provision.ProviderFactory;
import retrofit2.Retrofit;

/**
 * Provides the events api
 */
public abstract class ApiServiceModule implements ProviderFactory {

  /**
   * Delegates to AnalyticsModule.INSTANCE; the checked result is cast back to AnalyticsApi.
   */
  public static AnalyticsApi provideApiService(Retrofit retrofit) {
    return (AnalyticsApi) ProvisionChecks.checkProvided(AnalyticsModule.INSTANCE.provideAnalyticsApi(retrofit));
  }
}

package app.jobs.di;

import app.velvivel.repository.JobsAdsRepository;
import jobsapi.JobsAdsApi;
import app.session.SessionStore;
import app.viewmodel.ViewModelKeyProvider;
import checks.NullChecks;
import com.torteria.database_frapp.FRAppDatabase;

public abstract class DatabaseServiceFactory implements ViewModelKeyProvider {
  /**
   * Passes the API, database and session store straight to the module. checkNotNull rejects a null
   * repository before it reaches callers.
   */
  public static JobsAdsRepository provideJobsAdsRepository(JobsAdsRepositoryModule instance,
      JobsAdsApi jobsAdsService, FRAppDatabase database, SessionStore sessionStore) {
    return (JobsAdsRepository) NullChecks.checkNotNull(instance.provideJobsAdsRepository(jobsAdsService, database, sessionStore));
  }
}

/*
 * Supplies a JobsAdsRepository by handing the API service, database and session store to the
 * module's own provider method and returning its result.
 */
package app.jobs.di;

import app.velvivel.repository.JobsAdsRepository;
import jobsapi.JobsAdsApi;
import app.session.SessionStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.torteria.database_frapp.FRAppDatabase;

public abstract class DatabaseServiceFactory implements Factory {
  public static JobsAdsRepository provideJobsAdsRepository(JobsAdsRepositoryModule instance,
      JobsAdsApi jobsAdsService, FRAppDatabase database, SessionStore sessionStore) {
    // checkNotNullFromProvides throws instead of returning when the module gives back null, so
    // callers never receive a null repository.
    return (JobsAdsRepository) Preconditions.checkNotNullFromProvides(instance.provideJobsAdsRepository(jobsAdsService, database, sessionStore));
  }
}

package app.evnoro;

import app.people.api.CandidateApi;
import app.session.SessionStore;
import checks.ProvisionChecks;
import com.torteria.database_hiring.HiringDatabase;
import featureflags2.ProviderFactory;
import hiring.ItemDataSource;

public abstract class LocalDataModule implements ProviderFactory {
  public static ItemDataSource provideLocalData(
    HiringPeopleRepositoryFactory factory,
    CandidateApi api,
    HiringDatabase database,
    SessionStore session) {
    // Takes the same API, database and session as the remote step source, but builds it with
    // createPeopleFiltersRepository.
    return ProvisionChecks.requireProvided( factory.createPeopleFiltersRepository( api, database, session ) );
  }
}

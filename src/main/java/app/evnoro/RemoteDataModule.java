package app.evnoro;

import app.people.api.CandidateApi;
import app.session.SessionStore;
import checks.ProvisionChecks;
import com.torteria.database_hiring.HiringDatabase;
import featureflags2.ProviderFactory;
import hiring.HiringStepDataSource;

public abstract class RemoteDataModule implements ProviderFactory {
  public static HiringStepDataSource provideRemoteData(
    HiringPeopleRepositoryFactory factory,
    CandidateApi api,
    HiringDatabase database,
    SessionStore session) {
    // Takes the same three inputs as the local item source, but builds it with createPeopleRepository.
    return ProvisionChecks.requireProvided( factory.createPeopleRepository( api, database, session ) );
  }
}

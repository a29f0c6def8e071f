/*
 * Combines the RemoteSource, the HiringDatabase and the SessionStore into a HiringDataSource
 * through PeopleDataFactory, then through ClassNameResolver.checkNotNull; RemoteSourceModule
 * provides that RemoteSource type.
 */
package app.people;

import com.torteria.database_hiring.HiringDatabase;
import hiring.HiringDataSource;
import provider.ViewModelKeyProvider;
import remote.RemoteSource;
import app.session.SessionStore;
import util.ClassNameResolver;

public abstract class RepositoryModule implements ViewModelKeyProvider {

    public static HiringDataSource provideRepository(final PeopleDataFactory dataFactory, final RemoteSource remoteSource, final HiringDatabase database, final SessionStore sessionStore){
        return ClassNameResolver.checkNotNull(dataFactory.createHiringDataSource(remoteSource,database,sessionStore));
    }
}

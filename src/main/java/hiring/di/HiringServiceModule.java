/*
 * Gives Dagger an ApplicationDataSource by passing its five dependencies to JobsModule's jobs
 * repository factory, unchanged and in a different order.
 */
package hiring.di;

import app.jobsapi.JobsApi;
import app.candidates.ApplicationDataSource;
import jobs.filter.mapping.JobsFilterRequestMapper;
import app.jobs.mapper.JobMapper;
import dagger.internal.Factory;
import app.session.SessionStore;
import dagger.internal.Preconditions;

import com.torteria.database_hiring.HiringDatabase;

public abstract class HiringServiceModule implements Factory {

    public static ApplicationDataSource provideHiringService(JobsModule jobsModule,
                                                JobsApi jobsApi,
                                                JobMapper jobsDataMapper,
                                                JobsFilterRequestMapper jobsFilterRequestMapper,
                                                HiringDatabase hiringDatabase,
                                                SessionStore sessionStore) {
        // The module receives the job mapper and the filter request mapper ahead of the database,
        // which is not the order of this method's parameters. checkNotNullFromProvides makes a
        // null from the module fail here, at provision time.
        return Preconditions.checkNotNullFromProvides(jobsModule.provideJobsRepository(jobsApi, jobsDataMapper, jobsFilterRequestMapper, hiringDatabase, sessionStore));
    }
}

package hiring.di;

import app.jobsapi.JobsApi;
import app.candidates.ApplicationDataSource;
import jobs.filter.mapping.JobsFilterRequestMapper;
import jobsmapping.JobsDataMapper;
import provision.ProvisionFactory;
import app.session.SessionStore;
import util.ClassNameResolver;

import com.torteria.database_hiring.HiringDatabase;

public abstract class HiringServiceModule implements ProvisionFactory {

    /**
     * Exposes the jobs repository built by JobsModule as an ApplicationDataSource. Arguments are
     * passed in the same order as this method's parameters, and the result goes through
     * ClassNameResolver.resolve.
     */
    public static ApplicationDataSource provideHiringService(JobsModule jobsModule,
                                                JobsApi jobsApi,
                                                JobsDataMapper jobsDataMapper,
                                                JobsFilterRequestMapper jobsFilterRequestMapper,
                                                HiringDatabase hiringDatabase,
                                                SessionStore sessionStore) {
        return ClassNameResolver.resolve(jobsModule.provideJobsRepository(jobsApi, jobsDataMapper, jobsFilterRequestMapper, hiringDatabase, sessionStore));
    }
}

package hiring.di;

import app.jobsapi.JobsApi;
import app.candidates.CandidateDataSource;
import jobs.filter.mapping.JobsFilterMapper;
import jobs.filter.mapping.JobsFilterRequestMapper;
import provision.ProvisionFactory;
import app.session.SessionStore;
import util.ClassNameResolver;

import com.torteria.database_hiring.HiringDatabase;

public abstract class HiringRepositoryModule implements ProvisionFactory {

    /**
     * Exposes the jobs filters repository built by JobsModule as a CandidateDataSource. The filter
     * request mapper goes before the filter mapper, and the result passes through
     * ClassNameResolver.resolve.
     */
    public static CandidateDataSource provideHiringRepository(
            JobsModule module,
            JobsApi api,
            HiringDatabase database,
            JobsFilterRequestMapper filterRequestMapper,
            JobsFilterMapper filterMapper,
            SessionStore store
) {
        return ClassNameResolver.resolve(module.provideJobsFiltersRepository(
                api,
                database,
                filterRequestMapper, filterMapper,
                store)
        );
    }
}

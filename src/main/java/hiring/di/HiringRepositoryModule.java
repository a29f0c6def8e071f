package hiring.di;

import app.jobsapi.JobsApi;
import app.candidates.CandidateDataSource;
import jobs.filter.mapping.JobsFilterMapper;
import jobs.filter.mapping.JobsFilterRequestMapper;
import dagger.internal.Factory;
import app.session.SessionStore;
import dagger.internal.Preconditions;

import com.torteria.database_hiring.HiringDatabase;

public abstract class HiringRepositoryModule implements Factory {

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
        return Preconditions.checkNotNullFromProvides(module.provideJobsFiltersRepository(
                api,
                database,
                filterRequestMapper, filterMapper,
                store)
        );
    }
}

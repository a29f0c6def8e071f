/*
 * Builds the two jobs repositories for the singleton graph from the shared JobsApi, hiring
 * database, session store and filter request mapper, and exposes them as CandidateDataSource and
 * ApplicationDataSource. Neither provider is scoped, so each injection constructs a new
 * repository.
 */
package hiring.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.candidates.CandidateDataSource
import app.candidates.ApplicationDataSource
import app.jobs.mapper.JobMapper
import app.jobsapi.JobsApi
import app.session.SessionStore
import com.torteria.database_hiring.HiringDatabase
import com.torteria.jobs_data.list.filter.repository.HiringJobsFiltersRepositoryImpl
import com.torteria.jobs_data.list.repository.HiringJobsRepositoryImpl
import jobs.filter.mapping.JobsFilterMapper
import jobs.filter.mapping.JobsFilterRequestMapper

@InstallIn(SingletonComponent::class)
@Module
class JobsModule {

    /**
     * The filters repository receives only the jobs-filter DAO taken from the database, not the
     * whole database, and converts filter responses with JobsFilterMapper.
     */
    @Provides
    fun provideJobsFiltersRepository(
        jobsApi: JobsApi,
        hiringDatabase: HiringDatabase,
        jobsFilterListRequestMapper: JobsFilterRequestMapper,
        jobsFilterResponseMapper: JobsFilterMapper,
        srUserSession: SessionStore
    ): CandidateDataSource {
        // The first constructor parameter keeps its default value
        return HiringJobsFiltersRepositoryImpl(
            jobsApi = jobsApi,
            jobsFilterDao = hiringDatabase.jobsFilterDao(),
            jobsFilterResponseMapper = jobsFilterResponseMapper,
            jobsFilterListRequestMapper = jobsFilterListRequestMapper,
            srUserSession = srUserSession,
        )
    }

    /**
     * Unlike the filters provider, this one passes the whole HiringDatabase and maps job list
     * responses with JobMapper. The same JobsFilterRequestMapper builds filter requests for both
     * repositories.
     */
    @Provides
    fun provideJobsRepository(
        jobsApi: JobsApi,
        jobsListResponseMapper: JobMapper,
        jobsFilterListRequestMapper: JobsFilterRequestMapper,
        hiringDatabase: HiringDatabase,
        srUserSession: SessionStore
    ): ApplicationDataSource {
        // The first constructor parameter keeps its default value
        return HiringJobsRepositoryImpl(
            jobsApi = jobsApi,
            hiringDatabase = hiringDatabase,
            jobsListResponseMapper = jobsListResponseMapper,
            jobsFilterListRequestMapper = jobsFilterListRequestMapper,
            srUserSession = srUserSession,
        )
    }
}

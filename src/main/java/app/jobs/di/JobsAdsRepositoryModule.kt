/*
 * Supplies the singleton JobsAdsRepository by building JobsAdsRepositoryImpl from the jobs API,
 * the FRAppDatabase and the SessionStore that Hilt provides.
 */
package app.jobs.di

import app.session.SessionStore
import com.torteria.database_frapp.FRAppDatabase
import com.torteria.jobs_data.ads.repository.JobsAdsRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jobsapi.JobsAdsApi
import app.velvivel.repository.JobsAdsRepository

@Module
@InstallIn(SingletonComponent::class)
class JobsAdsRepositoryModule {
    @Provides
    @Singleton
    fun provideJobsAdsRepository(
        jobsAdsApi: JobsAdsApi,
        database: FRAppDatabase,
        srUserSession: SessionStore,
    ): JobsAdsRepository {
        // The SessionStore is passed in as srUserSession, and every consumer of JobsAdsRepository
        // shares this one instance.
        return JobsAdsRepositoryImpl(
            jobsAdsApi = jobsAdsApi,
            database = database,
            srUserSession = srUserSession,
        )
    }
}

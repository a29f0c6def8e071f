/*
 * Provides one app-wide JobsAdsApi Retrofit service, created from the injected Retrofit.
 */
package app.jobs.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jobsapi.JobsAdsApi
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class JobsAdsApiModule {
    @Provides
    @Singleton
    fun provideJobsAdsApi(retrofit: Retrofit): JobsAdsApi = retrofit.create(JobsAdsApi::class.java)
}
